/*
 * Creates batches of phone-book contacts whose numbers follow an entered number, and deletes them
 * again by name. The create button validates the form, parses the country code, number and count
 * into fields, and starts CreateContactsTask. That task reads those fields on a background thread
 * and keeps two counters in the "SAVE" preferences, so later runs continue the numbering and
 * naming. When it finishes, a dialog offers to open WhatsApp through OpenWhatsAppListener. The
 * delete button starts DeleteContactsTask, which removes every raw contact whose name starts with
 * contactNamePrefix; each task shows a non-cancelable progress dialog from onPreExecute to
 * onPostExecute.
 */
package com.calnonex.friendsearchtoolsimulator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

public class radiant_CreateActivity extends AppCompatActivity {
    public RadioGroup genderGroup;
    public EditText countryCodeField;
    public EditText numberField;
    public EditText maxContactsField;
    public ImageView createButton;
    public ImageView deleteButton;
    public ImageView backButton;
    public ImageView headerImage;
    /**
     * Parsed from the number field as a long, so leading zeros are dropped: "0123456789" becomes
     * 123456789. The contact numbers are built by adding to this value.
     */
    public long phoneNumber;
    /**
     * Integer.parseInt accepts a leading plus sign, so an entry of "+91" gives 91.
     */
    public int countryCode;
    /**
     * How many contacts one run tries to create; it is also the maximum of the progress bar.
     */
    public int contactCount;
    public radiant_CreateActivity activity;
    /**
     * Creation appends a running index to this prefix, and deletion matches it as a LIKE prefix.
     * Changing it means delete no longer finds the contacts made earlier.
     */
    public String contactNamePrefix = "~UNKNOWN-";


    /**
     * Writes one int into the private "SAVE" preferences, where CreateContactsTask reads its
     * counters from.
     */
    public final void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The ad is shown after super.onBackPressed has started finishing the activity, with the
        // activity field as its host.
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radiant_activity_create);
        activity = this;
        ViewGroup adContainer = findViewById(R.id.banner_container);
        NativeAdHelper.checkNetworkAndLoad(adContainer, activity, 1);
        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                selectorIntent.setData(Uri.parse("https://quiz.example/"));
                startActivity(selectorIntent);
            }
        });
        countryCodeField = findViewById(R.id.edtCountry);
        backButton = findViewById(R.id.iv_back);
        numberField = findViewById(R.id.edtNumber);
        genderGroup = findViewById(R.id.rdGender);
        createButton = findViewById(R.id.ivCreate);
        deleteButton = findViewById(R.id.ivDelete);
        maxContactsField = findViewById(R.id.edtMax);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // -1 means no radio button in the group is checked.
                if (genderGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(radiant_CreateActivity.this, "Please Select Gender", Toast.LENGTH_SHORT).show();
                } else if (countryCodeField.length() == 0) {
                    Toast.makeText(radiant_CreateActivity.this, "Please Enter Country Code", Toast.LENGTH_SHORT).show();
                } else if (numberField.length() == 0) {
                    Toast.makeText(radiant_CreateActivity.this, "Please Enter Number", Toast.LENGTH_SHORT).show();
                } else if (numberField.length() < 10) {
                    Toast.makeText(radiant_CreateActivity.this, "Please Enter Correct Number", Toast.LENGTH_SHORT).show();
                } else if (maxContactsField.length() == 0) {
                    Toast.makeText(radiant_CreateActivity.this, "Please Enter Number of Contacts to Create", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Appending "" turns the Editable into a String. Text that is not a plain
                        // number, or a code or count beyond int range, throws
                        // NumberFormatException and ends in the toast below, so no task starts.
                        phoneNumber = Long.parseLong(radiant_CreateActivity.this.numberField.getText()+"");
                        countryCode = Integer.parseInt(radiant_CreateActivity.this.countryCodeField.getText()+"");
                        contactCount = Integer.parseInt(radiant_CreateActivity.this.maxContactsField.getText()+"");
                        // THREAD_POOL_EXECUTOR lets this run alongside a delete task instead of
                        // queuing behind it on AsyncTask's default serial executor.
                        new CreateContactsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    } catch (Exception e) {
                        Toast.makeText(radiant_CreateActivity.this, "Please Enter Correct Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                radiant_CreateActivity.this.onBackPressed();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // This uses the same executor as creation, so a delete can overlap a running
                // create.
                new DeleteContactsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        });
    }
    /**
     * Asynchronous task for creating contacts
     */
    public final class CreateContactsTask extends AsyncTask<String, Integer, String> {
        /** Enclosing activity, used by {@link OpenWhatsAppListener}. */
        final radiant_CreateActivity outer = radiant_CreateActivity.this;
        /**
         * Built in the constructor on the UI thread and shown in onPreExecute; onPostExecute
         * reports only while it is still showing.
         */
        public Dialog dialog;
        public ProgressBar progressBar;
        public TextView progressText;

        public CreateContactsTask() {
            dialog = new Dialog(radiant_CreateActivity.this);
        }

        @Override
        @SuppressLint("NewApi")
        public final String doInBackground(String... args) {
            String failure = null;
            try {
                ContentResolver cr = getApplicationContext().getContentResolver();
                // "SAVED" is the next name index across all runs, starting at 1. The key made of
                // "+", the code and the number counts how many numbers after that base were
                // already created.
                int saved = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("SAVED", 1);
                int dummies = getSharedPreferences("SAVE", MODE_PRIVATE).getInt("+" + countryCode + phoneNumber, 0);
                String number;
                // Only created contacts use up a name and a number, so the next run goes on from them.
                int created = 0;
                for (int i = 1; i <= contactCount; i++) {
                    // Example: code 91, number 9876543210, 3 earlier contacts for that base and
                    // none yet in this run give +919876543214.
                    number = "+" + countryCode + (phoneNumber + (dummies + created + 1));
                    String name = contactNamePrefix + saved;
                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                    // Operation 0 inserts a raw contact with no account. The name and phone rows
                    // below take its id through withValueBackReference with index 0.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .build());
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                            .build());
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, 0)
                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                            .build());
                    try {
                        cr.applyBatch(ContactsContract.AUTHORITY, ops);
                        // The counters move only after a successful batch, so a failed batch
                        // retries the same number and name on the next pass.
                        saved++;
                        created++;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Keeps the text of the last failure. Later successes do not clear it, so
                        // one failure anywhere makes onPostExecute report that contacts were not
                        // created.
                        failure = e.toString();
                    }
                    // Progress advances on every attempt, success or not, so the bar reaches
                    // contactCount even when some contacts failed.
                    publishProgress(i);
                }
                // The counters are saved once after the loop, so the next run starts from the
                // first unused name and number for this base.
                saveInt("SAVED", saved);
                saveInt("+" + countryCode + phoneNumber, dummies + created);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return failure;
        }

        @Override
        public final void onPostExecute(String failure) {
            // The progress dialog cannot be cancelled, so it is normally still showing here.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                if (failure != null) {
                    Toast.makeText(radiant_CreateActivity.this, "Contacts Not Created", Toast.LENGTH_LONG).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(radiant_CreateActivity.this, R.style.TextDialogue);
                builder.setMessage("New Contacts Created Successfully, open whatsapp and Find new Contacts.");
                // Passing this lets the listener reach the activity's country code and number
                // through outer.
                builder.setPositiveButton("Open", new OpenWhatsAppListener(this));
                builder.setNegativeButton("Not Now", new DismissDialogListener());
                builder.create().show();
            }
        }

        @Override
        public final void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is on screen before any
            // contact is written.
            dialog.setContentView(R.layout.radiant_progress);
            dialog.setTitle("Creating Contacts");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            progressText = dialog.findViewById(R.id.text);
            progressText.setText("Creating... Please Wait");
            progressBar = dialog.findViewById(R.id.myprogress);
            // The bar counts attempts, from 0 up to contactCount.
            progressBar.setMax(radiant_CreateActivity.this.contactCount);
            dialog.show();
        }

        @Override
        public final void onProgressUpdate(Integer... progress) {
            progressBar.setProgress(progress[0]);
            // Shows attempts out of the total, for example "3 / 10".
            progressText.setText(progress[0] + " / " + radiant_CreateActivity.this.contactCount);
        }
    }

    /**
     * Asynchronous task for deleting created contacts
     */
    public final class DeleteContactsTask extends AsyncTask<String, Integer, String> {
        public Dialog dialog;
        public ProgressBar progressBar;

        public DeleteContactsTask() {
            dialog = new Dialog(radiant_CreateActivity.this);
        }

        @Override
        @SuppressLint("NewApi")
        public final String doInBackground(String... args) {
            try {
                // The progress values are fixed steps, not a count of how many contacts were
                // removed.
                publishProgress(40);
                ContentResolver cr = radiant_CreateActivity.this.getContentResolver();
                publishProgress(50);
                // Matches raw contacts whose display name starts with the prefix, including those
                // from earlier runs. The "SAVE" counters are not reset, so the next creation
                // continues numbering after them.
                cr.delete(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Contacts.DISPLAY_NAME + " like ?", new String[]{contactNamePrefix + "%"});
                publishProgress(100);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning the exception text makes onPostExecute show the failure message. Null
                // means the delete call returned normally, even if it matched nothing.
                return e.toString();
            }
            return null;
        }

        @Override
        @SuppressLint("WrongConstant")
        public final void onPostExecute(String failure) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // As with creation, the toast appears only if the progress dialog is still up.
                Toast.makeText(radiant_CreateActivity.this, failure == null ? "Contacts Deleted Successfully..." : "Contacts Not Deleted", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public final void onPreExecute() {
            dialog.setContentView(R.layout.radiant_progress);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setTitle("Deleting Contacts... Please Wait");
            TextView text = dialog.findViewById(R.id.text);
            text.setText("Deleting... please wait");
            progressBar = dialog.findViewById(R.id.myprogress);
            // A maximum of 100 makes the fixed steps read as percentages.
            progressBar.setMax(100);
            dialog.show();
        }

        @Override
        public final void onProgressUpdate(Integer... progress) {
            progressBar.setProgress(progress[0]);
        }
    }

}
