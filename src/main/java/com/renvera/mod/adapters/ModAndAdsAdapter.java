/*
 * Feeds a RecyclerView from one list of AdsItem objects and picks a row layout by each item's
 * runtime type. Mods get a title, a Picasso-loaded picture and a tap that opens
 * WantToInstallActivity with the mod as an extra. Images get only a picture, and any other item
 * becomes a native ad row. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
 * the codes 0, 1 and 2, because binding casts the holder by its view type.
 */
package com.renvera.mod.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvera.mod.R;
import com.renvera.mod.WantToInstallActivity;
import com.renvera.mod.databinding.AdsItemBinding;
import com.renvera.mod.databinding.ImgItemBinding;
import com.renvera.mod.databinding.ModItemBinding;
import com.renvera.mod.model.AdsItem;
import com.renvera.mod.model.Image;
import com.renvera.mod.model.MineCraftLazyMod;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ModAndAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AdsItem> items =new ArrayList<>();


    /**
     * Returns the live list itself. setItems likewise keeps the caller's list, so later edits to
     * it show only after another notify call.
     */
    public List<AdsItem> getItems(){
        return items;
    }

    public void setItems(List<AdsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AdsItem getItem(int position) {
        // The index wraps around the list size: position 4 with 3 items gives item 1. An empty
        // list makes the modulo throw ArithmeticException.
        return items.get(position % items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 0 for a mod, 1 for an image and 2 for any other item, which becomes an ad slot.
        if (getItem(position) instanceof MineCraftLazyMod){
            return 0;
        } else if (getItem(position) instanceof Image){
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0, and any unknown value, falls to the default branch and gets a mod row.
        switch (viewType){
            case 1:
                return new ViewHolderImage(ImgItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
            case 2:
                return new ViewHolderAds(AdsItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
            default:
                return new ViewHolderMod(ModItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's own view type, so each cast matches the holder that
        // onCreateViewHolder built.
        switch (holder.getItemViewType()){
            case 0:
                ((ViewHolderMod)holder).bind(getItem(position));
                break;
            case 1:
                ((ViewHolderImage)holder).bind(getItem(position));
                break;
            // Ad rows need no binding, since each ad holder sent its request when it was created.
            // A recycled ad holder keeps showing that ad.
            case 2:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolderMod extends RecyclerView.ViewHolder{

        private final ModItemBinding binding;

        public ViewHolderMod(ModItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AdsItem item){
            MineCraftLazyMod mod = (MineCraftLazyMod)item;
            binding.title.setText(mod.getTitle());
            Picasso.get()
                    .load(mod.getMainImgLink())
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(binding.img);
            // The listener is replaced on each bind, so a recycled row opens the mod it currently
            // shows.
            binding.img.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), WantToInstallActivity.class);
                intent.putExtra("mod", mod);
                v.getContext().startActivity(intent);
            });
        }


    }

    class ViewHolderImage extends RecyclerView.ViewHolder{

        private final ImgItemBinding binding;

        public ViewHolderImage(ImgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AdsItem item){
            Image image = (Image)item;
            Picasso.get()
                    .load(image.getUrl())
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(binding.img);
        }


    }

    class ViewHolderAds extends RecyclerView.ViewHolder{

        private final AdsItemBinding binding;

        public ViewHolderAds(AdsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each ad holder sends one request as soon as it is constructed, using the ad unit ID
            // from native_banner_ads_key. When the ad arrives, the root view gets default template
            // styles and then the ad.
            AdLoader adLoader = new AdLoader.Builder(binding.getRoot().getContext(), binding.getRoot().getContext().getString(R.string.native_banner_ads_key))
                    .forNativeAd(nativeAd -> {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        binding.getRoot().setStyles(styles);
                        binding.getRoot().setNativeAd(nativeAd);
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }
}
