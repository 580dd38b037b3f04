/*
 * Hosts identity verification, where the user attaches document images, taken with the camera or
 * picked from the gallery, under three tabs: player account, bank account and credit card.
 * onCreate stops the SignalR connection and shows the selection fragment; onResume posts a
 * settings request on the bus, and onUploadFileSettings, on the finish event, drops upload files
 * stored under another login, saves the settings and builds the pager. A tab fragment calls
 * onShowImageChooser with its preview views, which are kept in fields; permissions are requested
 * if needed, then a dialog launches the camera or the gallery. onActivityResult turns the result
 * into file, scaling images that fail the size check, and setDocumentPreview shows it and removes
 * the slot's previous file name from the current tab's stored upload list. file and outputFileUri
 * link the camera launch to its result and are saved across recreation.
 */
package pellenia.base;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import pellenia.base.api.dto.errors.ApiValidationFieldMessage;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.action.UiOpenPlayerAccountEvent;
import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.camera.utils.CameraUtils;
import pellenia.base.camera.utils.FileUtils;
import pellenia.base.camera.utils.PhotoUtils;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.ActivityIdentityVerificationBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.fragments.identity.IdentityVerificationBankAccountFragment;
import pellenia.base.fragments.identity.IdentityVerificationFragment;
import pellenia.base.fragments.identity.IdentityVerificationPhoneFragment;
import pellenia.base.fragments.identity.IdentityVerificationPlayerAccountFragment;
import pellenia.base.fragments.identity.IdentityVerificationSelectionFragment;
import pellenia.base.fragments.identity.OldIdentityVerificationCreditCardFragment;
import pellenia.base.fragments.identity.events.IdentityVerificationSettingsEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationSettingsEventFinish;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.identity.fragments.BankCardsFragment;
import pellenia.base.permisions.CheckPermission;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.utils.ShareUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class IdentityVerificationActivity extends Hilt_IdentityVerificationActivity
        implements FragmentChangeable, OnFragmentInteractionListener, View.OnClickListener,
        IdentityVerificationPlayerAccountFragment.OnIdentityVerificationPlayerAccountListener,
        IdentityVerificationBankAccountFragment.OnIdentityVerificationBankAccountListener,
        OldIdentityVerificationCreditCardFragment.OnIdentityVerificationCreditCardListener {

    /**
     * Prefixes the analytics screen name sent on every resume; concatenation gives
     * "IdentityVerificationActivityManual Screen", with no space between the two parts.
     */
    private final static String CLASS_TAG = IdentityVerificationActivity.class.getSimpleName();
    public static String CURRENT_TAG;
    /**
     * Bundle keys under which onSaveInstanceState stores the camera target and
     * onRestoreInstanceState reads it back, so a photo taken while the activity was recreated can
     * still be found in onActivityResult.
     */
    private static final String KEY_CAMERA_FILE_PATH = "file_path";
    private static final String KEY_CAMERA_FILE_URI = "file_uri";

    /**
     * Request codes passed to startActivityForResult by the chooser dialog; onActivityResult
     * switches on them and hands any other code to the superclass.
     */
    final private int IMAGE_CAMERA = 1;
    final private int IMAGE_GALLERY = 2;

    private ActivityIdentityVerificationBinding binding;
    private Handler mHandler;
    /**
     * Preview views for the document slot being filled; onShowImageChooser replaces them on each
     * call and setDocumentPreview writes into them, so only the slot chosen last receives a picked
     * image.
     */
    private RelativeLayout layoutFileInfo;

    /**
     * Camera and gallery state shared between the chooser, onActivityResult and
     * setDocumentPreview: outputFileUri is where the camera writes, file is the image that ends up
     * previewed, and imgPath is its absolute path once resolved.
     */
    private Uri outputFileUri;
    private File file;
    private String imgPath = null;

    private MenuItem menuItemSend;
    private MenuItem menuItemInfo;

    private ImageView imageview;
    private TextView titleView;
    private ImageView cameraView;
    private TextView sizeView;
    private TextView sideInfo;
    private TextView fileExtensionView;
    private ImageView cancelView;
    /**
     * Stays null until the settings finish event builds the pager; onResume checks it for null,
     * and setDocumentPreview expects it to be set.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Last bitmap decoded from the camera extras or the gallery stream.
     */
    private Bitmap bitmap;
    /**
     * Read from the launching intent in onCreate and cleared the first time the pager is built, so
     * the player account event is posted at most once per activity instance.
     */
    private boolean autoOpenPlayerAccount;

    /**
     * Injected service whose connection onCreate stops before the toolbar and first fragment are
     * set up.
     */
    @Inject
    SignalRService signalRService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate");
        super.onCreate(savedInstanceState);

        mHandler = new Handler();

        binding = ActivityIdentityVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // tab listener needs the pager, so it is created once the binding exists
        onTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(binding.identityVerificationPagerContainer) {
            // Logs the position of the chosen tab, zero for the first one, which is the player
            // account page in setupViewPager's order.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Timber.i("onTabSelected, tab: %s", tab.getPosition());
            }


            // Overridden with an empty body, so unselecting a tab does nothing here.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };

        // A failure to stop the connection is only logged, so it never keeps the activity from
        // building its toolbar and first fragment.
        try {
            signalRService.stopConnection();
        } catch (Throwable e) {
            Timber.e(e);
        }

        // The toolbar field is kept for setTitle, setSubtitle and setToolbarTitle; home-as-up
        // shows the back drawable and routes through onOptionsItemSelected to onBackPressed.
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.identity_verification_general_msg_13);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        toolbar.setTitle(R.string.identity_verification_general_msg_13);
        toolbar.setSubtitle(null);

        // Defaults to false when the extra is absent. The selection fragment below is placed with
        // replace and no back stack entry, so pressing back on it finishes the activity.
        autoOpenPlayerAccount = getIntent().getBooleanExtra("auto_open_player_account",false);

        // Add selection fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.identity_verification_container, IdentityVerificationSelectionFragment.newInstance(),
                        IdentityVerificationSelectionFragment.class.getSimpleName()).commit();

    }

    @Override
    protected void onResume() {
        Timber.d("onResume");
        super.onResume();
        //track analytics
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + "Manual Screen");

        // Each resume posts a request for settings; onUploadFileSettings, subscribed to the
        // matching finish event, is where the pager and its tabs get built.
        BusProvider.getInstance().post(new IdentityVerificationSettingsEvent());

        // The verification check runs only when the pager exists and its current page is the
        // player account tab, page zero in setupViewPager.
        if (ClientHelper.isLogged()) {
            if (sectionsPagerAdapter != null) {
                IdentityVerificationFragment fragment = sectionsPagerAdapter.getCurrentFragment();
                if (fragment != null) {
                    if (fragment instanceof IdentityVerificationPlayerAccountFragment) {
                        ClientHelper.isVerified();
                    }
                }
            }
        }
        // A logged-out user is sent back: a pushed fragment is popped first, otherwise the
        // activity finishes, and nothing after this runs.
        if (!ClientHelper.isLogged()) {
            this.onBackPressed();
            return;
        }
    }

    @Override
    protected void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    protected void onStart() {
        Timber.d("onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Timber.d("onStop");
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        Timber.d("onBackPressed");
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            setToolbarTitle(context.getResources().getString(R.string.identity_verification_general_msg_13));
            getSupportFragmentManager().popBackStack();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the camera target before the superclass state; the path is written only when a
        // file exists, which is why restore checks the key before rebuilding the File.
        outState.putParcelable(KEY_CAMERA_FILE_URI, outputFileUri);
        Timber.d("onSaveInstanceState, outputFileUri: %s", outputFileUri);
        if (file != null)
            outState.putString(KEY_CAMERA_FILE_PATH, file.getPath());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs before onActivityResult after a recreation, so the restored camera target is in
        // place when the result reads file and outputFileUri; a missing path key leaves file as it
        // was.
        outputFileUri = savedInstanceState.getParcelable(KEY_CAMERA_FILE_URI);
        Timber.d("onRestoreInstanceState, outputFileUri: %s", outputFileUri);
        if (savedInstanceState.containsKey(KEY_CAMERA_FILE_PATH)) {
            file = new File(savedInstanceState.getString(KEY_CAMERA_FILE_PATH));
            Timber.d("onRestoreInstanceState, file: %s", file.getPath());
        }
    }

    @Override
    public void onClick(View view) {
        // Logs the clicked view id only.
        Timber.d("onClick, id: %s", view.getId());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Timber.i("onPrepareOptionsMenu");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so this activity adds no menu items of its own.
        Timber.i("onCreateOptionsMenu");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");
        // Only the home arrow has an action; every item still returns true, marking the selection
        // consumed.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Subscribe
    public void onUploadFileSettings(IdentityVerificationSettingsEventFinish event) {
        // Null events are ignored; the rest of the handling depends on the login state at the time
        // the event arrives.
        if (event != null) {
            Timber.d("onUpoadFileSettings, IdentityVerificationSettingsEventFinish, result: %s", event.getResult());
            if (ClientHelper.isLogged()) {
                if (ShareUtils.getInstance(context).existIdentityVerificationUploadFiles()) {
                    /** stored files belong to another login -> drop them */
                    String clientLoginName = ShareUtils.getInstance(context).getClientLoginName();
                    String clientLoginNameStoredIdentityVerifDocs = ShareUtils.getInstance(context).getIdentityVerificationClientLoginName();

                    Timber.w("onUploadFileSettings, clientLoginName: " + clientLoginName + " VS clientLoginNameStoredIdentityVerifDocs: " + clientLoginNameStoredIdentityVerifDocs);
                    // Example: current login "user1" with stored "user2", or with no stored name,
                    // takes the else branch and deletes the files; "user1" with "user1" keeps
                    // them.
                    if (clientLoginNameStoredIdentityVerifDocs != null && clientLoginName.equals(clientLoginNameStoredIdentityVerifDocs)) {

                    } else {
                        ShareUtils.getInstance(context).deleteIdentityVerificartionUploadFiles();
                    }
                }

                // Stores the file-upload info from the event result before the pager is built; the
                // chain expects result, data and fileUpload all to be present.
                ShareUtils.getInstance(context).setIdentityVerificationSettings(event.getResult().getData().getFileUpload().getInfo());

            /* Create the adapter that will return a fragment for each of the primary sections
               of the activity. */
                setupViewPager();

            /* Setup the tabs */
                binding.identityVerificationTabs.setupWithViewPager(binding.identityVerificationPagerContainer);

                // Attached after setupWithViewPager; each finish event builds a new adapter and
                // attaches these listeners again.
                binding.identityVerificationPagerContainer.addOnPageChangeListener(onPageChangeListener);
                binding.identityVerificationTabs.setOnTabSelectedListener(onTabSelectedListener);

                // The flag is cleared before posting, so a later finish event, for example on the
                // next resume, does not reopen the player account again.
                if (autoOpenPlayerAccount) {
                    autoOpenPlayerAccount = false;
                    BusProvider.getInstance().post(new UiOpenPlayerAccountEvent());
                }

            } else {
                // Logged out while settings arrived: the same back handling as in onResume.
                this.onBackPressed();
            }
        }
    }

    private void setupViewPager() {
        // Page order fixes the tab order: 0 player account, 1 bank account, 2 credit card;
        // setDocumentPreview picks the stored upload list by the type of the page at the current
        // index.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        sectionsPagerAdapter.addFragment(IdentityVerificationPlayerAccountFragment.newInstance(), getString(R.string.identity_verification_type_1));
        sectionsPagerAdapter.addFragment(IdentityVerificationBankAccountFragment.newInstance(), getString(R.string.wallet_accounts));
        sectionsPagerAdapter.addFragment(OldIdentityVerificationCreditCardFragment.newInstance(), getString(R.string.withdrawal_CreditCard));

        binding.identityVerificationPagerContainer.setAdapter(sectionsPagerAdapter);
    }


    @Override
    protected void initAnimation() {
        /** Init animations*/
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
    }

    @Subscribe
    public void apiException(ApiException e) {
        // Only validation errors produce a dialog; an exception without a validation set shows
        // nothing here.
        if (e != null) {
            Set<ApiValidationFieldMessage> validation = e.getErrors().getValidation();
            if (validation != null) {
                String msg = null;
                // Both loops break at once, so msg is the first message of the first field in
                // iteration order; for example one field with messages "A" and "B" yields "A". An
                // empty set or a field with no messages leaves msg null, and the dialog is still
                // posted.
                for (ApiValidationFieldMessage apifieldMessage : validation) {

                    for (String m : apifieldMessage.getMessages()) {
                        msg = m;
                        break;
                    }

                    break;
                }
                Timber.d("apiException, message: " + msg + ", e: " + e.getMessage());
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, msg, DialogComponent.DialogType.WARNING);
            }
        }
    }

    @Override
    public void onShowImageChooser(ImageView imageview, TextView textViewTitle, ImageView cameraView, RelativeLayout layoutFileInfo, TextView textViewSize, TextView textViewSideInfo, TextView textViewFileExtension, ImageView cancelView) {
        Timber.d("onShowImageChooser");

        this.imageview = imageview;
        this.titleView = textViewTitle;
        this.cameraView = cameraView;
        this.layoutFileInfo = layoutFileInfo;
        this.sizeView = textViewSize;
        this.sideInfo = textViewSideInfo;
        this.fileExtensionView = textViewFileExtension;
        this.cancelView = cancelView;
        final AlertDialog.Builder alertDialog;

        // check runtime permissions; request needed
        if (!areRuntimePermissionsOk()) {
            initRuntimePermissions();
        } else {
            try {
                alertDialog = new AlertDialog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.dialog_identity_verification_document_select_image, null);
                alertDialog.setView(view);

                final AlertDialog dialog = alertDialog.create();

                // Both rows are clickable as a whole and start their intents from their own click
                // listeners.
                final LinearLayout makePhotoLayout = (LinearLayout) view.findViewById(R.id.action_camera_make_photo);
                final LinearLayout galleryLayout = (LinearLayout) view.findViewById(R.id.action_choose_from_gallery);
                AppCompatRadioButton radioButtonGalery = (AppCompatRadioButton) view.findViewById(R.id.from_gallery_radio_btn);
                AppCompatRadioButton radioButtonCameraMake = (AppCompatRadioButton) view.findViewById(R.id.camera_make_photo_radio_btn);

                final Button close = (Button) view.findViewById(R.id.identity_verification_cancel);

                makePhotoLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Resets file so a camera result cannot pick up the file from an earlier
                        // pick; if no app handles the capture intent, nothing starts and the
                        // dialog stays open.
                        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        file = null;
                        if (camera.resolveActivity(getPackageManager()) != null) {
                            /** using FileProvider and content:// for Android 7+;  */
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Timber.i("-> API 24, Android 7+, content:// !!!");

                                file = CameraUtils.createImageFile();

                                if (file != null) {
                                    Timber.i("-> API 24, Android 7+, onShowImageChooser, file: %s", file.getAbsolutePath());
                                    // The photo target is exposed through the app's FileProvider
                                    // authority, the package name plus ".fileProvider", and the
                                    // read grant flag is set on the intent.
                                    camera.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    Timber.d("onShowImageChooser, packageName: %s", App.get().getPackageName());

                                    outputFileUri = FileProvider.getUriForFile(getApplicationContext(), App.get().getPackageName() + ".fileProvider", file);

                                    Timber.i("-> API 24, Android 7+, onShowImageChooser, outputFileUri: %s", outputFileUri);
                                }
                            } else {
                                /** older Android versions;  file:// */
                                Timber.i("-> API 14+, Android 4+, file:// !!!");
                                // Plain file URI path; a null file leaves outputFileUri null.
                                file = CameraUtils.getOutputMediaFile(context);
                                outputFileUri = file != null ? Uri.fromFile(file) : null;

                                if (file != null) {
                                    Timber.i("-> API 14+, Android 4+, onShowImageChooser, file: %s", file.getAbsolutePath());
                                    Timber.i("-> API 14+, Android 4+, onShowImageChooser, outputFileUri: %s", outputFileUri);
                                }
                            }

                            Timber.i("outputFileUri: %s", outputFileUri);
                            // EXTRA_OUTPUT tells the camera where to write the full-size photo;
                            // onActivityResult later finds it again through file.
                            camera.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                            camera.putExtra("return-data", true);

                            // The dialog closes only after the camera is launched.
                            startActivityForResult(camera, IMAGE_CAMERA);
                            dialog.dismiss();
                        }
                    }
                });

                galleryLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The dialog closes before the picker starts; ACTION_PICK on external
                        // images returns the chosen image's content URI in the result data.
                        dialog.dismiss();

                        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(gallery, IMAGE_GALLERY);
                    }
                });


                close.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                dialog.show();

            } catch (Throwable t) {
                // Any failure while building or showing the dialog is reported as a camera
                // permission problem and its stack trace printed.
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.title_identity_verification_camera_permission_error), DialogComponent.DialogType.WARNING);
                t.printStackTrace();
            }
        }
    }

    /* Check RUNTIME PERMISSIONS (camera, storage media) - if manually turned off in device app manager */
    private boolean areRuntimePermissionsOk() {
        // Returns true at once when the platform needs no runtime grants; otherwise camera, write
        // storage and read storage must all be granted, and one missing grant is enough to return
        // false.
        if (!CheckPermission.requireRuntimePermissions())
            return true;
        else {
            return CheckPermission.requireRuntimePermissions() &&
                    CheckPermission.isPermissionGranted(context, Manifest.permission.CAMERA) &&
                    CheckPermission.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    CheckPermission.isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        }
    }

    /* Init RUNTIME PERMISSIONS (camera, storage media) */
    private void initRuntimePermissions() {
        // Asks for all three at once under the multi-permission code, which
        // onRequestPermissionsResult matches in order to reopen the chooser.
        CheckPermission.checkPermissions(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_MULTIPERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permisions[], int[] grantResults) {
        Timber.d("onRequestPermissionsResult, requestCode: " + requestCode + ", permisions: " + permisions + ", grantResults");
        switch (requestCode) {
            // Granted: reopens the chooser with the views saved by the first call, so the user
            // continues without tapping again. Denied: an information dialog says both camera and
            // storage access are needed.
            case CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_MULTIPERMISSIONS: {
                Timber.d("RUNTIME_PERMISSION_REQUEST_CODE_MULTIPERMISSIONS");
                if (CheckPermission.isPermissionGranted(grantResults)) {
                    onShowImageChooser(imageview, titleView, cameraView, layoutFileInfo, sizeView, sideInfo, fileExtensionView, cancelView);
                } else {
                    /** false handle dialog, message */
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information, getString(R.string.permission_runtime_not_granted_camera_acesss_and_storage_access), DialogComponent.DialogType.INFORMATION);
                }
                super.onRequestPermissionsResult(requestCode, permisions, grantResults);
                break;
            }
            // The camera-only code gives feedback through a dialog and does not reopen the
            // chooser.
            case CheckPermission.RUNTIME_PERMISSION_REQUEST_CODE_CAMERA: {
                Timber.d("RUNTIME_PERMISSION_REQUEST_CODE_MULTIPERMISSIONS");
                if (CheckPermission.isPermissionGranted(grantResults)) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information, getString(R.string.permission_runtime_granted_camera_access), DialogComponent.DialogType.INFORMATION);
                } else {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.permission_runtime_not_granted_camera_acesss), DialogComponent.DialogType.WARNING);
                }
                break;
            }
            // Other request codes go to the superclass.
            default:
                super.onRequestPermissionsResult(requestCode, permisions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Timber.d("onActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode + ", data: " + data);

        switch (requestCode) {
            case IMAGE_CAMERA:

                // Take photo from Camera
                if (resultCode != Activity.RESULT_OK)
                    return;

                // Every failure below is caught and printed, so a broken result leaves the preview
                // as it was.
                try {
                    // No URI and no extras means the camera wrote only to the prepared target,
                    // which tryProcessFile handles, with the media store as its fallback.
                    if (data == null || (data.getData() == null && data.getExtras() == null)) {
                        tryProcessFile();
                    } else {

                        // Below Android 6 the returned URI is resolved to a path; from 6 on the
                        // prepared file's path is used and the returned URI is only logged.
                        if ((data != null) && (data.getData() != null)) {
                            Timber.d("data != null, HAS DATA");
                            Uri selectedImageUri = data.getData();
                            Timber.e("data != null; Pick from Camera::>>> selectedImageUri: %s", selectedImageUri);
                            Timber.e("data != null; Pick from Camera::>>> selectedImageUri SCHEME: %s", selectedImageUri.getScheme());
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                imgPath = getRealPathFromURI(selectedImageUri);
                            } else {
                                imgPath = file.getAbsolutePath();
                            }
                        } else {
                            imgPath = file != null ? file.getAbsolutePath() : null;
                        }

                        // The thumbnail bitmap in the "data" extra is inserted into the media
                        // store through getImageUri and the resulting path logged; imgPath, not
                        // this copy, drives the preview below.
                        if (data != null && (data.getExtras() != null) && data.getExtras().get("data") != null) {
                            Timber.d("data != null, HAS EXTRAS");
                            bitmap = (Bitmap) data.getExtras().get("data");
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                            Uri tempUri = getImageUri(context, bitmap);
                            File finalFile = new File(getRealPathFromURI(tempUri));
                            Timber.d("data != null, HAS EXTRAS, tempUri: %s", tempUri);
                            Timber.d("data != null, HAS EXTRAS, finalFile: %s", finalFile.getPath());
                        }


                        // An existing file that fails isSizeValid is replaced by a scaled copy,
                        // and the URI and path then follow that copy, so the preview shows the
                        // scaled image; isValidFile must also pass before the preview is set.
                        if (imgPath != null) {
                            /* parse file URI from data Intent */
                            Timber.e("data != null; Pick from Camera::>>> destination: %s", file = new File(imgPath.toString()));
                            if (FileUtils.exist(file)) {
                                if (!isSizeValid(file)) {
                                    file = CameraUtils.saveScaledPhotoToFile(file, context);

                                }
                                outputFileUri = Uri.fromFile(file);
                                imgPath = file.getAbsolutePath();

                                if (isValidFile(file))
                                    setDocumentPreview();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case IMAGE_GALLERY:
                // Take photo from gallery
                if (resultCode != Activity.RESULT_OK)
                    return;

                // A null data intent ends the gallery case with nothing changed.
                if (data != null) {
                    Uri selectedImageUri = data.getData();
                    Timber.d("selectedImageUri Uri:%s", selectedImageUri);
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 4 decodes every fourth pixel in each direction: a 4000
                        // x 3000 photo becomes 1000 x 750, a sixteenth of the pixels.
                        options.inSampleSize = 4;

                        // try-with-resources closes the stream even if decoding throws.
                        try (InputStream in = context.getContentResolver().openInputStream(selectedImageUri)) {
                            bitmap = BitmapFactory.decodeStream(new BufferedInputStream(in), null, options);
                        }

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                        bytes.flush();
                        bytes.close();
                        // The bitmap is turned 90 degrees here, while the preview below is loaded
                        // from the file path.
                        bitmap = CameraUtils.rotateBitmap(bitmap, 90);
                        imgPath = getRealPathFromURI(selectedImageUri);
                        // A URI that resolves to no path ends in a log line with no preview.
                        if (imgPath == null) {
                            Timber.e("Pick from Gallery::>>> imgPath: %s", imgPath);
                        } else {
                            file = new File(imgPath.toString());
                            // Same size check, URI and path update and validation as in the camera
                            // case.
                            if (FileUtils.exist(file)) {
                                if (!isSizeValid(file)) {
                                    file = CameraUtils.saveScaledPhotoToFile(file, context);

                                }
                                outputFileUri = Uri.fromFile(file);
                                imgPath = file.getAbsolutePath();

                                PhotoUtils.orientationNumber(file);
                                PhotoUtils.getCameraPhotoOrientation(file);

                                if (isValidFile(file))
                                    setDocumentPreview();
                            }
                            Timber.e("Pick from Gallery::>>> imgPath: " + imgPath + ", file: " + file);
                        }
                    } catch (Exception e) {
                        Timber.e("onActivityResult, e: %s", e.getMessage());
                        e.printStackTrace();
                    }

                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /** Camera result without data: use the prepared file, otherwise the newest image in the media store */
    private void tryProcessFile() {
        // Takes the prepared camera file when it exists; parsing its absolute path as a URI and
        // taking getPath gives back the same path for a path without '?' or '#', e.g.
        // "/storage/x/a.jpg" stays "/storage/x/a.jpg".
        if (FileUtils.exist(file)) {
            Timber.i("!onActivityResult, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N");
            Uri imageUri = Uri.parse(file.getAbsolutePath());
            file = new File(imageUri.getPath());
            Timber.i("onActivityResult, imageUri: %s", imageUri);
            Timber.i("onActivityResult, file: %s", file.getPath());

            if (FileUtils.exist(file)) {
                // Scales the file if it fails the size check, then points the URI and path at the
                // result and previews it when valid.
                if (!isSizeValid(file)) {
                    file = CameraUtils.saveScaledPhotoToFile(file, context);
                }
                outputFileUri = Uri.fromFile(file);
                imgPath = file.getAbsolutePath();

                PhotoUtils.orientationNumber(file);
                PhotoUtils.getCameraPhotoOrientation(file);

                if (isValidFile(file)) {
                    setDocumentPreview();
                }
            }
        } else {
            Timber.d("onActivityResult, data == null");

            // The newest mini thumbnail is found by sorting _ID descending and taking the first
            // row; only its IMAGE_ID is kept, for the URI logged further down. An empty result
            // makes the cursor reads throw, which the catch in onActivityResult handles.
            String[] projection2 = new String[]{
                    MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.DATA};
            Cursor cursor2 = getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection2, MediaStore.Images.Thumbnails.KIND + "=" + MediaStore.Images.Thumbnails.MINI_KIND, null, MediaStore.Images.Thumbnails._ID + " DESC");
            long imageId;
            try {
                cursor2.moveToFirst();
                imageId = cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.IMAGE_ID));

                cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.Images.Thumbnails._ID));

                cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA));
            } finally {
                cursor2.close();
            }

            // The newest image in the external store, by descending _ID, becomes file; this relies
            // on the camera photo being the most recently inserted image.
            String[] projection3 = new String[]{
                    MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};

            Cursor cursor3 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection3, null, null, MediaStore.Images.ImageColumns._ID + " DESC");
            try {
                cursor3.moveToFirst();
                String largeImagePath = cursor3.getString(cursor3.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                file = new File(largeImagePath);

                Timber.v("onActivityResult, largeImagePath: %s", largeImagePath);
            } finally {
                cursor3.close();
            }

            // Builds the content URI for the thumbnail's image id, used for logging.
            Uri uriLargeImage = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId));
            Timber.v("onActivityResult, uriLargeImage: %s", uriLargeImage);
            Timber.e("onActivityResult, data == null; Pick from Camera::>>> destination: %s", file);
            // From here the same steps as the prepared-file branch: scale if needed, update URI
            // and path, preview if valid.
            if (FileUtils.exist(file)) {
                if (!isSizeValid(file)) {
                    file = CameraUtils.saveScaledPhotoToFile(file, context);

                }
                outputFileUri = Uri.fromFile(file);
                imgPath = file.getAbsolutePath();

                if (isValidFile(file))
                    setDocumentPreview();
            }
        }
    }

    /**
     * Inserts the bitmap into the media store under the title "Title" and returns the URI string
     * it reports, parsed; insertImage returns null when it cannot store the image, and Uri.parse
     * then throws.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Reads the DATA column of the first row the resolver returns for the URI; this expects the
     * query to return a cursor with at least one row.
     */
    private  String getFilePathFromContentUri(Uri selectedUri, ContentResolver contentResolver) {
        Timber.v("getFilePathFromContentUri, selectedUri: %s", selectedUri);
        String filePath;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = contentResolver.query(selectedUri, filePathColumn, null, null, null);
        cursor.moveToFirst();

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();

        Timber.v("getFilePathFromContentUri, filePath: %s", filePath);

        return filePath;
    }

    /**
     * Expects file, the preview views from onShowImageChooser and the pager adapter to be set.
     * When the image view already carries a file name from an earlier pick, that name is removed
     * from the stored upload list of the tab shown and the list saved back, so a replaced document
     * is not kept beside its successor.
     */
    private void setDocumentPreview() {
        Timber.i("setDocumentPreview, new file: %s", file.getPath());
        // check if same oldFileName > remove
        if (imageview.getTag(R.id.documentFileName) != null) {
            String oldFileName = (String) imageview.getTag(R.id.documentFileName);
            LinkedHashMap uploadFileList = null;
            IdentityVerificationFragment currentFragment = sectionsPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof IdentityVerificationPlayerAccountFragment) {
                uploadFileList = shareUtils.getIdentityVerificationPlayerAccountUploadFiles();
            } else if (currentFragment instanceof IdentityVerificationBankAccountFragment) {
                uploadFileList = shareUtils.getIdentityVerificationBankAccountUploadFiles();
            } else if (currentFragment instanceof pellenia.base.fragments.identity.OldIdentityVerificationCreditCardFragment) {
                uploadFileList = shareUtils.getIdentityVerificationCreditCardUploadFiles();
            }

            // The list is saved only when the old name was in it; the setter is chosen by the same
            // fragment type as the getter above.
            if (uploadFileList != null && uploadFileList.containsKey(oldFileName)) {
                uploadFileList.remove(oldFileName);

                if (currentFragment instanceof IdentityVerificationPlayerAccountFragment) {
                    shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList);

                } else if (currentFragment instanceof IdentityVerificationBankAccountFragment) {
                    shareUtils.setIdentityVerificationBankAccountUploadFiles(uploadFileList);
                } else if (currentFragment instanceof pellenia.base.fragments.identity.OldIdentityVerificationCreditCardFragment) {
                    shareUtils.setIdentityVerificationCreditCardUploadFiles(uploadFileList);
                }
                Timber.d("setDocumentPreview, contains oldFileName: " + oldFileName + " -> new uploadFileList: " + uploadFileList);
            }
        }

        // Swaps the placeholder title and camera icon for the image and the cancel button.
        titleView.setVisibility(View.GONE);
        cameraView.setVisibility(View.GONE);
        imageview.setVisibility(View.VISIBLE);

        // add new images file name tags
        imageview.setTag(R.id.documentFileName, file.getName());
        imageview.setTag(R.id.documentFilePath, file.getAbsolutePath());
        imageview.setTag(R.id.documentFileStatus, false);

        cancelView.setVisibility(View.VISIBLE);
        // Picasso loads the file scaled to fit inside the view, showing the error drawable if
        // loading fails.
        Picasso.with(this).load(file).fit().centerInside().error(R.drawable.ic_error_red).into(imageview);
    }

    @Override
    public void change(Fragment fragment, Fragment oldFragment) {
        getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName())
                .replace(R.id.identity_verification_container, fragment).commit();

        // instance of Bank cards
        if (fragment instanceof BankCardsFragment) {
            setToolbarTitle(context.getResources().getString(R.string.title_activity_identity_verification_credit_card));
        }
        // instance of Player account
        else if (fragment instanceof IdentityVerificationPlayerAccountFragment) {
            setToolbarTitle(context.getResources().getString(R.string.playeraccount_title));
        }
        // instance of Bank account
        else if (fragment instanceof IdentityVerificationBankAccountFragment) {
            setToolbarTitle(context.getResources().getString(R.string.title_activity_identity_verification_bank_account));
        }
        // instance of Phone
        else if (fragment instanceof IdentityVerificationPhoneFragment) {
            setToolbarTitle(context.getResources().getString(R.string.app_registration_title_phone));
        }
    }

    @Override
    public void keyboardShow(View page) {
        // Keyboard helpers delegate to the superclass.
        super.showKeyboard(page);
    }

    @Override
    public void keyboardClose() {
        super.closeKeyboard();
    }
    @Override
     public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    private void setToolbarTitle(String tooltipTitle) {
        toolbar.setTitle(tooltipTitle);
    }

    /** OnPageChangeListener for identity view pager */
    private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Timber.i("viewPager, onPageSelected position: %s", position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    };

    /**
     * Assigned in onCreate once the pager exists and attached each time the pager is built.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    /**
     * Holds pages in two parallel lists indexed by position; addFragment appends to both, so
     * titles stay aligned with fragments. Pages are all added before the adapter is set on the
     * pager, and the shown code never removes any.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            Timber.d("addFragment: %s", title);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Returns the stored page without the cast that getItem applies.
         */
        public Fragment getFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public IdentityVerificationFragment getItem(int position) {
            // Returns the stored instance rather than creating one; the cast requires every added
            // page to be an IdentityVerificationFragment, and an out-of-range position throws
            // IndexOutOfBoundsException.
            IdentityVerificationFragment identityVerificationFragment = (IdentityVerificationFragment) mFragmentList.get(position);
            Timber.d("getItem: %s", position);
            return identityVerificationFragment;
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null or empty title becomes null, so the tab shows no text.
            CharSequence pageTitle = mFragmentTitleList.get(position);

            if (pageTitle == null || pageTitle.length() <= 0) {
                pageTitle = null;
            }
            return pageTitle;
        }

        public IdentityVerificationFragment getCurrentFragment() {
            // Resolves the page at the pager's current index, reading through the activity's
            // adapter field.
            int currentItem = binding.identityVerificationPagerContainer.getCurrentItem();
            return sectionsPagerAdapter.getItem(currentItem);
        }
    }
}
