/*
 * Robolectric tests for the mod list tabs, the builder that places ads among mods, network
 * failures, and the path from a tapped row through the install and mod pages to the preview
 * extras. Tests talk to the local server that AppHost runs. Some swap its handler with
 * TestSupport.replaceServer inside try-with-resources so normal answers return after the block,
 * and some stop it and restart it in finally. Item lists are compared as strings of m for a mod
 * and a for anything else, so ad positions read at a glance.
 */
package com.renvera.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvera.mod.adapters.ModAndAdsAdapter;
import com.renvera.mod.model.AdsItem;
import com.renvera.mod.model.MineCraftLazyMod;
import com.renvera.mod.retrofit.ModsAPIHelper;
import com.renvera.mod.ui.BaseModsFragment;
import com.renvera.mod.ui.BaseModsViewModel;
import com.renvera.mod.ui.cars.CarsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ModsTest {

    @Before
    public void setUp() {
        AppHost.setUpDevice();
    }

    /**
     * Reads the adapter of the mod list currently shown; it must be a ModAndAdsAdapter.
     */
    private static ModAndAdsAdapter adapter(MainActivity main) {
        return (ModAndAdsAdapter) ((RecyclerView) main.findViewById(R.id.mods_rec_view)).getAdapter();
    }

    /**
     * Calls the API synchronously with execute for cars in English and takes the first mod, which
     * gives a mod whose id the server knows.
     */
    private static MineCraftLazyMod firstCar() throws Exception {
        return ModsAPIHelper.getInstance().getApi().getModsByCategory("cars", "en").execute().body().get(0);
    }

    /**
     * For example, a list of mod, ad, mod reads mam.
     */
    private static String kinds(List<AdsItem> items) {
        StringBuilder kinds = new StringBuilder();
        for (AdsItem item : items) kinds.append(item instanceof MineCraftLazyMod ? 'm' : 'a');
        return kinds.toString();
    }

    @Test
    public void eachModTabListsItsModsByTitleIdWithAdSlotsAndRowsShowTheirTitles() {
        MainActivity main = AppHost.startToMain();
        List<String> firstTitles = new ArrayList<>();
        // Each tab must show at least one row before its adapter is read.
        for (int tab : new int[]{R.id.navigation_skibidi_toilet, R.id.navigation_skins, R.id.navigation_top, R.id.navigation_cars}) {
            ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
            assertTrue(AppHost.waitFor(() -> ((RecyclerView) main.findViewById(R.id.mods_rec_view)).getChildCount() > 0));
            List<AdsItem> items = adapter(main).getItems();
            // Three mods per tab give mamma: an ad after the first mod and one at the end, so the
            // mods sit at 0, 2 and 3.
            assertEquals("mamma", kinds(items));
            for (int i : new int[]{0, 2, 3}) {
                // Title ids must read 1, 2, 3 down the list: index 0 expects 1, and indexes 2 and
                // 3 expect their own index.
                assertEquals(String.valueOf(i == 0 ? 1 : i), ((MineCraftLazyMod) items.get(i)).getTitleId());
            }
            View row = ((RecyclerView) main.findViewById(R.id.mods_rec_view)).getChildAt(0);
            assertEquals(((MineCraftLazyMod) items.get(0)).getTitle(), ((TextView) row.findViewById(R.id.title)).getText().toString());
            firstTitles.add(((MineCraftLazyMod) items.get(0)).getTitle());
        }
        // Four distinct first titles show that each tab loads its own category.
        assertEquals(4, firstTitles.stream().distinct().count());
    }

    @Test
    public void buildListPutsAnAdAfterTheFirstModAfterEveryThirdAndAtTheEnd() {
        List<MineCraftLazyMod> mods = new ArrayList<>();
        for (int i = 0; i < 7; i++) mods.add(new MineCraftLazyMod());
        // Seven mods give ads after mods 1, 4 and 7, and the ad after mod 7 also ends the list,
        // with no second ad. One mod gives ma.
        assertEquals("mammmammma", kinds(new CarsViewModel().buildList(mods)));
        assertEquals("ma", kinds(new CarsViewModel().buildList(mods.subList(0, 1))));
    }

    @Test
    public void anEmptyAnswerClearsTheListAndARefusedConnectionShowsAToastAndTheErrorPage() throws Exception {
        MainActivity main = AppHost.startToMain();
        assertTrue(AppHost.waitFor(() -> adapter(main).getItemCount() > 0));
        // The list fragment is the first child of the navigation host, and its view model lets the
        // test repeat the request directly.
        BaseModsFragment fragment = (BaseModsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager().getFragments().get(0);
        BaseModsViewModel viewModel = fragment.returnViewModel();
        try (AutoCloseable empty = TestSupport.replaceServer(exchange -> TestSupport.respond(exchange, 200, "[]"))) {
            // An empty JSON array must empty the adapter. Closing the resource brings back the
            // normal server.
            viewModel.respMods();
            assertTrue(AppHost.waitFor(() -> adapter(main).getItemCount() == 0));
        }
        AppHost.stopServer();
        try {
            // With the server stopped, the request is refused. The toast must mention the local
            // server's address, and the error_conn view must show.
            viewModel.respMods();
            assertTrue(AppHost.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertTrue(TestSupport.lastToast().contains("127.0.0.1"));
            assertTrue(AppHost.waitFor(() -> main.findViewById(R.id.error_conn).getVisibility() == View.VISIBLE));
        } finally {
            AppHost.startServer();
        }
    }

    @Test
    public void aTimeoutShowsTheErrorPage() throws Exception {
        AppHost.stopServer();
        // A socket bound to the server's port that never accepts lets connections queue but never
        // answers. Requests therefore time out instead of being refused.
        try (ServerSocket silent = new ServerSocket(AppHost.port(), 50, InetAddress.getByName("127.0.0.1"))) {
            // A new MainActivity starts loading on setup, so the timeout must produce both a toast
            // and the error banner.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View banner = main.findViewById(R.id.error_conn);
            assertTrue(AppHost.waitFor(() -> ShadowToast.getLatestToast() != null && banner.getVisibility() == View.VISIBLE));
        } finally {
            AppHost.startServer();
        }
    }

    @Test
    public void aTappedRowOpensThePreviewWhoseButtonsGoThroughTheInterstitial() {
        MainActivity main = AppHost.startToMain();
        assertTrue(AppHost.waitFor(() -> ((RecyclerView) main.findViewById(R.id.mods_rec_view)).getChildCount() > 0));
        MineCraftLazyMod first = (MineCraftLazyMod) adapter(main).getItems().get(0);
        ((RecyclerView) main.findViewById(R.id.mods_rec_view)).getChildAt(0).findViewById(R.id.img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(first.getId(), ((MineCraftLazyMod) intent.getSerializableExtra("mod")).getId());

        // The same intent builds the install screen twice. The close button must finish the first
        // once its image loads, and install must finish the second and start ModActivity with the
        // same mod.
        WantToInstallActivity close = Robolectric.buildActivity(WantToInstallActivity.class, intent).setup().get();
        assertTrue(AppHost.waitFor(() -> ((ImageView) close.findViewById(R.id.img_mod)).getDrawable() != null));
        close.findViewById(R.id.close_btn).performClick();
        assertTrue(AppHost.waitFor(close::isFinishing));

        WantToInstallActivity install = Robolectric.buildActivity(WantToInstallActivity.class, intent).setup().get();
        install.findViewById(R.id.install).performClick();
        assertTrue(AppHost.waitFor(install::isFinishing));
        Intent modPage = shadowOf(install).getNextStartedActivity();
        assertEquals(ModActivity.class.getName(), modPage.getComponent().getClassName());
        assertEquals(first.getId(), ((MineCraftLazyMod) modPage.getSerializableExtra("mod")).getId());
    }

    @Test
    public void modPageShowsImagesDescriptionAndDownloadButtonsWithTheFileExtras() throws Exception {
        MineCraftLazyMod mod = firstCar();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModActivity.class).putExtra("mod", mod);
        ModActivity page = Robolectric.buildActivity(ModActivity.class, intent).setup().get();
        // The image list must show one row per image of the mod, and the description text must
        // equal the mod's formatted description.
        assertEquals(mod.getImages().size(), ((RecyclerView) page.findViewById(R.id.img_rec_view)).getAdapter().getItemCount());
        assertEquals(mod.getDescript(), ((TextView) page.findViewById(R.id.descript)).getText().toString());
        // The buttons are tapped only after the progress view hides, once the file list has
        // loaded.
        assertTrue(AppHost.waitFor(() -> page.findViewById(R.id.progress).getVisibility() == View.GONE));
        for (String file : Arrays.asList(".mcpack", ".mcaddon")) {
            // Each button must start the preview with three extras: the mod id plus the extension
            // as the name, the main image link, and a URL ending in dl/ followed by that name.
            page.findViewById(file.equals(".mcpack") ? R.id.download_mod : R.id.download_addon).performClick();
            Intent preview = shadowOf(page).getNextStartedActivity();
            assertEquals(WantToPreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(mod.getId() + file, preview.getStringExtra("modMANE"));
            assertEquals(mod.getMainImgLink(), preview.getStringExtra("modImgUrl"));
            assertTrue(preview.getStringExtra("modUrl").endsWith("/dl/" + mod.getId() + file));
        }
    }

    @Test
    public void modPageShowsNoButtonForAnEmptyFileListAndEndsItsProgressOnAnUnknownMod() throws Exception {
        MineCraftLazyMod mod = firstCar();
        // No mod files and one addon file, so only the addon button may show.
        String files = "{\"modFiles\":[],\"addonFiles\":[{\"name\":\"a.mcaddon\",\"url\":\"http://127.0.0.1/a\"}]}";
        try (AutoCloseable server = TestSupport.replaceServer(exchange -> TestSupport.respond(exchange, 200, files))) {
            ModActivity page = Robolectric.buildActivity(ModActivity.class, new Intent().putExtra("mod", mod)).setup().get();
            assertTrue(AppHost.waitFor(() -> page.findViewById(R.id.download_addon).getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, page.findViewById(R.id.download_mod).getVisibility());
        }
        // For an id the server does not know, the progress view must still hide and the mod button
        // stays hidden.
        mod.setId("unknown");
        ModActivity page = Robolectric.buildActivity(ModActivity.class, new Intent().putExtra("mod", mod)).setup().get();
        assertTrue(AppHost.waitFor(() -> page.findViewById(R.id.progress).getVisibility() == View.GONE));
        assertEquals(View.GONE, page.findViewById(R.id.download_mod).getVisibility());
    }
}
