/*
 * Drives radiant_CreateActivity through its form and reads the resulting contacts back through the
 * ContentResolver from ContactsTablesProvider. Each test fills the fields, clicks ivCreate and
 * idles the main looper so the background task's results arrive. The tests cover validation order,
 * the progress and success dialogs, numbering that continues across runs, the chat intent of the
 * success dialog, and deletion that spares a contact the app did not create. setUp must run first,
 * because it registers the provider and makes AsyncTask work run inline, so only the main looper
 * decides when results are delivered.
 */
package com.calnonex.friendsearchtoolsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateContactsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ContentResolver resolver;
    private radiant_CreateActivity activity;

    @Before
    public void setUp() {
        // Robolectric ships no contacts provider; see ContactsTablesProvider.
        Robolectric.setupContentProvider(ContactsTablesProvider.class, ContactsContract.AUTHORITY);
        // The tasks' background work runs when they start; their results reach the main looper as on a device.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        resolver = app.getContentResolver();
        activity = Robolectric.buildActivity(radiant_CreateActivity.class).setup().get();
    }

    /**
     * Fills every field the create button checks; gender is always the first radio button, so the
     * tests differ only in country code, number and count.
     */
    private void fill(String countryCode, String number, String count) {
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.rdGender)).getChildAt(0)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edtCountry)).setText(countryCode);
        ((EditText) activity.findViewById(R.id.edtNumber)).setText(number);
        ((EditText) activity.findViewById(R.id.edtMax)).setText(count);
    }

    /** display name and phone number of each contact, from the provider through the ContentResolver. */
    private List<String> contacts() {
        List<String> rows = new ArrayList<>();
        // Raw contacts are read in _id order, which follows insertion order, so the expected lists
        // are in creation order.
        try (Cursor c = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "display_name"}, null, null, "_id")) {
            while (c.moveToNext()) {
                try (Cursor phone = resolver.query(ContactsContract.Data.CONTENT_URI, new String[]{"data1"},
                        "raw_contact_id = ? AND mimetype = ?",
                        new String[]{c.getString(0), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null)) {
                    List<String> numbers = new ArrayList<>();
                    while (phone.moveToNext()) numbers.add(phone.getString(0));
                    // Each row is the display name, a space and the comma-joined phone numbers; a
                    // contact with no phone row gives a name followed by a trailing space, as in
                    // "Alice ".
                    rows.add(c.getString(1) + " " + String.join(",", numbers));
                }
            }
        }
        return rows;
    }

    private AlertDialog createAndFinish(String count) {
        fill("91", "9876543210", count);
        activity.findViewById(R.id.ivCreate).performClick();
        // Idling lets the task's results reach the activity, after which the latest alert dialog
        // is the success dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void validatesGenderCountryCodeNumberItsLengthAndCountInOrder() {
        EditText number = activity.findViewById(R.id.edtNumber);
        List<String> toasts = new ArrayList<>();
        Runnable click = () -> {
            activity.findViewById(R.id.ivCreate).performClick();
            toasts.add(ShadowToast.getTextOfLatestToast());
        };
        // Each click records the latest toast, and the form is completed one field at a time, so
        // each click fails on the next check: nothing set, then gender set, then country code,
        // then a nine-digit number, then ten digits with no count.
        click.run();
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.rdGender)).getChildAt(1)).setChecked(true);
        click.run();
        ((EditText) activity.findViewById(R.id.edtCountry)).setText("91");
        click.run();
        number.setText("987654321");
        click.run();
        number.setText("9876543210");
        click.run();
        assertEquals(Arrays.asList("Please Select Gender", "Please Enter Country Code", "Please Enter Number",
                "Please Enter Correct Number", "Please Enter Number of Contacts to Create"), toasts);
        // No click passed every check, so the provider holds no rows.
        assertTrue(contacts().isEmpty());
    }

    @Test
    public void createsTheContactsWithAProgressDialogThenTheSuccessDialog() {
        fill("91", "9876543210", "3");
        activity.findViewById(R.id.ivCreate).performClick();
        // Before the looper is idled, the progress dialog is already showing, and its bar's
        // maximum is the requested count of 3.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(3, ((ProgressBar) progress.findViewById(R.id.myprogress)).getMax());

        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the bar has reached the count, the progress dialog is gone and the success
        // dialog has taken its place.
        assertEquals(3, ((ProgressBar) progress.findViewById(R.id.myprogress)).getProgress());
        assertFalse(progress.isShowing());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(done.isShowing());
        assertEquals("New Contacts Created Successfully, open whatsapp and Find new Contacts.", shadowOf(done).getMessage().toString());
        // Numbers count up from the entered one, so 9876543210 + 1 gives 9876543211 with "+91" in
        // front, and the names run from ~UNKNOWN-1 to ~UNKNOWN-3; each name shows as display_name
        // because the provider copies the StructuredName row into its raw contact.
        assertEquals(Arrays.asList("~UNKNOWN-1 +919876543211", "~UNKNOWN-2 +919876543212", "~UNKNOWN-3 +919876543213"), contacts());
    }

    @Test
    public void aSecondRunGoesOnWithTheNextNamesAndNumbers() {
        createAndFinish("2");
        // A second run of two on the same activity continues where the first stopped, adding
        // ~UNKNOWN-3 and ~UNKNOWN-4 with numbers ending 213 and 214 instead of repeating 1 and 2.
        createAndFinish("2");
        assertEquals(Arrays.asList("~UNKNOWN-1 +919876543211", "~UNKNOWN-2 +919876543212",
                "~UNKNOWN-3 +919876543213", "~UNKNOWN-4 +919876543214"), contacts());
    }

    @Test
    public void openStartsTheChatWithTheNumber() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        // The package and an activity with a VIEW filter for https on the chat host are
        // registered, so an intent for that package and host has an activity to resolve to.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Chat");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataAuthority("api.whatsapp.com", null);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);

        AlertDialog done = createAndFinish("1");
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("com.whatsapp", open.getPackage());
        // The link carries the entered country code and number, 91 followed by 9876543210, not the
        // number of the created contact ending 211.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210", open.getDataString());
        assertFalse(done.isShowing());
    }

    @Test
    public void notNowDismissesTheSuccessDialog() {
        AlertDialog done = createAndFinish("1");
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button closes the success dialog once the looper has run.
        assertFalse(done.isShowing());
    }

    @Test
    public void deleteRemovesTheCreatedContactsOnly() {
        ContentValues other = new ContentValues();
        other.put("display_name", "Alice");
        // Alice goes straight into raw_contacts with only a display name and no data rows, as a
        // contact the app did not make.
        resolver.insert(ContactsContract.RawContacts.CONTENT_URI, other);
        createAndFinish("3");
        // One inserted contact plus the three created ones.
        assertEquals(4, contacts().size());

        activity.findViewById(R.id.ivDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contacts Deleted Successfully...", ShadowToast.getTextOfLatestToast());
        // Only Alice remains, with no phone number and so with a trailing space.
        assertEquals(Arrays.asList("Alice "), contacts());
    }
}
