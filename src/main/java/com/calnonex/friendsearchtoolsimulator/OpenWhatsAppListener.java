/*
 * Handles the "Open" button of the dialog shown after contacts are created. It reads the country
 * code and number from the task's enclosing activity, asks WhatsApp to open a chat with that
 * number, and closes the dialog afterwards.
 */
package com.calnonex.friendsearchtoolsimulator;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

/**
 * Listener for opening WhatsApp
 */
public final class OpenWhatsAppListener implements DialogInterface.OnClickListener {

    /**
     * Gives access, through its outer field, to the activity that serves as the context, supplies
     * the package manager and holds the entered number.
     */
    public final radiant_CreateActivity.CreateContactsTask createTask;

    public OpenWhatsAppListener(radiant_CreateActivity.CreateContactsTask task) {
        this.createTask = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PackageManager pm = createTask.outer.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        try {
            int version = Build.VERSION.SDK_INT;
            sendIntent.setPackage("com.whatsapp");
            // The two parts are joined with no separator: code 91 and number 9876543210 give
            // phone=919876543210.
            sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + createTask.outer.countryCode + createTask.outer.phoneNumber));

            // From API 30, package visibility can hide an installed app from resolveActivity, so a
            // null result is treated as "not installed" only below that level. At or above it the
            // intent is started anyway, and if no app matches, the exception goes to the catch
            // below.
            if (sendIntent.resolveActivity(pm) != null) {
                createTask.outer.startActivity(sendIntent);
            } else {
                if (version < Build.VERSION_CODES.R) {
                    Toast.makeText(createTask.outer, "WA Not Installed", Toast.LENGTH_SHORT).show();
                } else {
                    createTask.outer.startActivity(sendIntent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try and catch, so the dialog closes whether the launch worked, ended
        // in a toast or threw.
        dialog.dismiss();
    }
}
