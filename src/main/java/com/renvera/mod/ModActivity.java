/*
 * Shows one mod taken from the intent extra "mod". Its images go through ModViewModel.buildList
 * into the RecyclerView adapter, its description goes into the text view, and ModDownloadViewModel
 * is asked for its files by mod id. Progress and file results come back as LiveData observed with
 * this activity as owner. Each file result shows or hides the two buttons and wires them to
 * WantToPreviewActivity.
 */
package com.renvera.mod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renvera.mod.adapters.ImageAndAdsAdapter;
import com.renvera.mod.databinding.ActivityModBinding;
import com.renvera.mod.model.MineCraftLazyMod;
import com.renvera.mod.model.ModFile;
import com.renvera.mod.viewmodel.ModDownloadViewModel;
import com.renvera.mod.viewmodel.ModViewModel;

import java.util.List;

/**
 * One mod's images and description, with a download button for its first mod file and one for
 * its first addon file.
 */
public class ModActivity extends AppCompatActivity {

    private ActivityModBinding binding;
    private MineCraftLazyMod mod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The mod must arrive in the intent as a Serializable under "mod", because every later
        // step reads from it.
        mod = (MineCraftLazyMod) getIntent().getSerializableExtra("mod");

        ModViewModel modViewModel = new ViewModelProvider(this).get(ModViewModel.class);
        ImageAndAdsAdapter adapter = new ImageAndAdsAdapter();
        binding.imgRecView.setAdapter(adapter);
        adapter.setItems(modViewModel.buildList(mod.getImages()));
        binding.descript.setText(mod.getDescript());

        ModDownloadViewModel modDownloadViewModel = new ViewModelProvider(this).get(ModDownloadViewModel.class);
        modDownloadViewModel.getProgress().observe(this, progress ->
                binding.progress.setVisibility(progress ? View.VISIBLE : View.GONE));
        modDownloadViewModel.getModFiles().observe(this, files -> {
            showDownloadButton(binding.downloadMod, files.getModFiles());
            showDownloadButton(binding.downloadAddon, files.getAddonFiles());
        });
        modDownloadViewModel.respModFiles(mod.getId());
    }

    /**
     * A null or empty list hides the button. Otherwise the button is shown and opens the preview
     * screen with the first file's name and url plus the mod's main image link, so a list of three
     * files still offers only its first.
     */
    private void showDownloadButton(Button button, List<? extends ModFile> files) {
        if (files == null || files.isEmpty()) {
            button.setVisibility(View.GONE);
            return;
        }
        ModFile file = files.get(0);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            Intent intent = new Intent(this, WantToPreviewActivity.class);
            intent.putExtra("modMANE", file.getName());
            intent.putExtra("modImgUrl", mod.getMainImgLink());
            intent.putExtra("modUrl", file.getUrl());
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the binding on destroy. LiveData drops observers whose owner is destroyed, so
        // they do not run after this.
        binding = null;
    }
}
