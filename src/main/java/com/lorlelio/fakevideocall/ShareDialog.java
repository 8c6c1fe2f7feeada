/*
 * Builds an AlertDialog with a single Share button. The button sends a plain-text store link for
 * the app's own package through the system chooser. There is no negative button, so the user
 * leaves the dialog with back or a touch outside it.
 */
package com.lorlelio.fakevideocall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorlelio.fakevideocall.videocallprank.R;

/**
 * Asks to share the app and sends its store link through a chooser.
 */
public class ShareDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.app_name)
                .setMessage("Share this app with your friends")
                .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The link is built from the running package name, so it follows the
                        // application id. ScreensTest compares against the link built the same
                        // way.
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
                        // The chooser makes the user pick the target app on every share.
                        startActivity(Intent.createChooser(intent, "Share via"));
                    }
                })
                .create();
    }
}
