/*
 * Shows a rating dialog whose buttons both end the host activity. The dialog's view comes from a
 * binding inflated while the dialog is created. The click handlers wired in buildDialog read the
 * rating bar and choose one of three outcomes: ask again when no stars are set, show a thank-you
 * toast, or open the app's store page.
 */
package com.renvera.mod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvera.mod.controller.ErrorController;
import com.renvera.mod.databinding.FragmentRatingBinding;

public class RatingFragment extends DialogFragment {

    private FragmentRatingBinding binding;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads any arguments.
     */
    public static RatingFragment newInstance() {

        RatingFragment fragment = new RatingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding must exist before buildDialog runs, because that method reads its buttons
        // and rating bar.
        binding = FragmentRatingBinding.inflate(LayoutInflater.from(requireActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        buildDialog();
        Dialog dialog = builder.create();
        // A dim amount of 1 fully darkens whatever lies behind the dialog.
        dialog.getWindow().setDimAmount(1);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private void buildDialog() {
        Button ok = binding.okBtn;
        Button cancel = binding.cancelBtn;
        ok.setOnClickListener(v -> {
            float rate = binding.ratingBar.getRating();
            // Zero stars means no choice was made, so the toast asks for a rating and the dialog
            // stays open.
            if(rate == 0.0f)
                ErrorController.showFalseToast(getString(R.string.rate_app));
            else if(rate < 4.0f) {
                ErrorController.showTrueToast(getString(R.string.thank_you));
                this.dismiss();
                requireActivity().finish();
            } else {
                final String appPackageName = requireActivity().getPackageName();
                try {
                    // Tries the store app through a market URI first; if no activity handles that
                    // scheme, the catch opens the web listing for the same package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                requireActivity().finish();
                this.dismiss();
            }

        });
        cancel.setOnClickListener(v -> {
                this.dismiss();
                requireActivity().finish();
        });
    }

}
