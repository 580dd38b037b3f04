/*
 * Lets the user pick one of their bank accounts and attach a single document image to it, then
 * upload that image. onCreateView posts a request for the account list on the bus, and
 * onBankAccounList fills the RecyclerView with an adapter that calls onItemInteraction when a row
 * is chosen. That call stores the selected account and restores any saved document whose IBAN
 * matches. The document's name, path and upload status live as tags on document1Side1ImageHolder
 * and are mirrored into the inherited uploadFileList map, which is persisted through ShareUtils on
 * pause and after each change. Uploading posts one event per entry matching the selected account,
 * and onUploadFileFinish marks entries done and stores a progress flag once all are done.
 */
package pellenia.base.fragments.identity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.ApiUploadFile;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.json.JsonData;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.camera.utils.FileUtils;
import pellenia.base.camera.utils.PhotoUtils;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentIdentityVerificationBankAccountBinding;
import pellenia.base.fragments.adapters.decorator.VerticalSpaceItemDecoration;
import pellenia.base.fragments.identity.adapters.IdentityVerificationBankAccountAdapter;
import pellenia.base.fragments.identity.dto.BankAccountUploadFileItem;
import pellenia.base.fragments.identity.dto.UploadFileItem;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEventFinish;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountUploadFileEvent;
import pellenia.base.fragments.identity.listeners.OnIdentityVerificationItemListener;
import pellenia.base.fragments.upload.events.UploadBankAccountFilesEvent;
import pellenia.base.fragments.upload.events.UploadFileBankAccountFinishEvent;
import pellenia.base.utils.ShareUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Handles a single document slot (document1Side1) for whichever bank account is currently
 * selected. Every upload and picker action is gated on an account being selected and not yet
 * verified.
 */
public class IdentityVerificationBankAccountFragment extends IdentityVerificationFragment implements OnIdentityVerificationItemListener {

    private static final String CLASS_TAG = "IdentityVerificationBankAccountFragment";

    /**
     * Host activity callback; set in onAttach and cleared in onDetach, so it is only usable while
     * attached.
     */
    private OnIdentityVerificationBankAccountListener mListener;
    private FragmentIdentityVerificationBankAccountBinding binding;
    /**
     * Selected account; stays null until a row is chosen in onItemInteraction. existBankAccount
     * and isVerified read it to gate every action.
     */
    private ApiBankAccount bankAccount;
    /**
     * Created only in onBankAccounList when the account list is non-empty; onItemInteraction
     * relies on it, which holds because rows, and so selections, only exist once it is set.
     */
    private IdentityVerificationBankAccountAdapter adapter;

    public IdentityVerificationBankAccountFragment() {
    }

    /**
     * The arguments Bundle is empty and nothing in this class reads arguments back.
     */
    public static IdentityVerificationBankAccountFragment newInstance() {
        IdentityVerificationBankAccountFragment fragment = new IdentityVerificationBankAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        binding = FragmentIdentityVerificationBankAccountBinding.inflate( inflater, container, false );

        // appContext is inherited; later calls to ShareUtils, LinearLayoutManager and the adapter
        // use it.
        appContext = binding.getRoot().getContext();

        binding.identifyVerificationBankCardMsg3.setText( getString( R.string.identity_verification_bankaccount_msg_3 ) );

        // Requests the account list; the answer arrives as
        // IdentityVerificationBankAccountListEventFinish in onBankAccounList.
        BusProvider.getInstance().post( new IdentityVerificationBankAccountListEvent() );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        Timber.d( "onViewCreated" );
        super.onViewCreated( view, savedInstanceState );

        setListeners();
    }

    @Override
    public void onResume() {
        Timber.d( "onResume" );
        PelleniaApplication.getInstance().trackScreenView( CLASS_TAG + "Screen - Manual Tracking" );
        // The bus is registered here and unregistered in onPause, so the @Subscribe handlers only
        // receive events while the fragment is resumed.
        BusProvider.getInstance().register( this );
        super.onResume();

        initUi();
        // Reloads uploadFileList from shared preferences before the restore below, which reloads
        // it again.
        checkAllFilesUploadedInfoLayout();

        // Restores the saved preview only when an account is already selected; on the first resume
        // bankAccount is null and nothing is restored.
        setDocumentUploadImages();
    }

    @Override
    public void onPause() {
        Timber.d( "onPause" );
        super.onPause();
        BusProvider.getInstance().unregister( this );

        // The map is rebuilt from the holder tags, not taken from the stored list. What gets
        // persisted is therefore at most one entry, the file currently held in the slot, and it
        // replaces whatever map was stored before.
        uploadFileList = getUploadFileList();
        ShareUtils.getInstance( appContext ).setIdentityVerificationBankAccountUploadFiles( uploadFileList );
        Timber.w( "onPause, uploadFileList: " + uploadFileList );
    }

    @Override
    public void onAttach( Context context ) {
        super.onAttach( context );
        // The host must implement the listener; any other host fails fast with a RuntimeException
        // at attach time.
        if ( context instanceof OnIdentityVerificationBankAccountListener ) {
            mListener = (OnIdentityVerificationBankAccountListener) context;
        } else {
            throw new RuntimeException( context.toString() + " must implement OnIdentityVerificationBankAccountListener" );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Upload button handler. Both helpers post dialogs as side effects, so the order matters: the
     * verified check only runs after an account is known to exist. The upload starts only for a
     * selected, unverified account.
     */
    public void onCreditCardUploadBtnClick() {
        Timber.d( "onUploadFiles, bankAccount: " + bankAccount );
        if ( !existBankAccount() ) {
            // Already shows up the dialog from existBankAccount method
        } else if ( !isVerified() ) {
            onUploadBtnClick();
        }
    }

    public void onDoc1Side1LayoutClick() {
        Timber.d( "onDoc1Side1LayoutClick, bankAccount: " + bankAccount );
        if ( !existBankAccount() ) {
            // Already shows up the dialog from existBankAccount method
        } else if ( !isVerified() ) {
            // Hands all the slot's views to the host, so the host can show the picked image and
            // its file details in them.
            mListener.onShowImageChooser( binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1FileInfo, binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension, binding.document1Side1Cancel );
        }
    }

    /**
     * Wires the send button and the slot's three views; called once from onViewCreated, after
     * binding exists.
     */
    private void setListeners() {
        binding.sendBankAccount.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View v) {
                onCreditCardUploadBtnClick();
            }
        } );

        binding.document1Side1.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View v ) {
                onDoc1Side1LayoutClick();
            }
        } );

        binding.document1Side1Cancel.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View v ) {
                onDoc1Side1CancelClick();
            }
        } );

        binding.document1Side1Camera.setOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View v ) {
                onDoc1Side1CameraClick();
            }
        } );
    }

    public void onDoc1Side1CancelClick() {
        Timber.d( "onDoc1Side1CancelClick" );
        // Unlike the reset in onItemInteraction, this also removes the slot's entry from the
        // persisted map.
        showDefaultDocLayout( binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo );
    }

    public void onDoc1Side1CameraClick() {
        Timber.d( "onDoc1Side1CameraClick, bankAccount: " + bankAccount );
        if ( !existBankAccount() ) {
            // Already shows up the dialog from existBankAccount method
        } else if ( !isVerified() ) {
            // Same gate and same chooser call as tapping the slot itself.
            mListener.onShowImageChooser( binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1FileInfo, binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension, binding.document1Side1Cancel );
        }
    }

    /**
     * Adapter callback for a selected row. The scroll is posted 200 ms later so it runs after the
     * upload section below has been made visible.
     */
    @Override public void onItemInteraction(JsonData jsonData) {
        new Handler().postDelayed( new Runnable() {
            @Override public void run() {
                binding.identityVerificationBankAccountScroll.scrollTo( 0, binding.identifyVerificationBankUploadFiles.getBottom() );
            }
        }, 200 );

        binding.identifyVerificationBankUploadFiles.setVisibility( android.view.View.VISIBLE );

        // Assumes the adapter passes the chosen ApiBankAccount as the JsonData.
        bankAccount = (ApiBankAccount) jsonData;
        adapter.notifyDataSetChanged();

        // If no stored document matches this account's IBAN, the views are reset and the holder
        // tags cleared. The stored entry is left as it is, unlike showDefaultDocLayout, which also
        // deletes.
        if ( !setDocumentUploadImages() ) {
            binding.document1Side1ImageHolder.setTag( R.id.documentFileName, null );
            binding.document1Side1ImageHolder.setTag( R.id.documentFilePath, null );
            binding.document1Side1ImageHolder.setTag( R.id.documentFileStatus, null );
            showDefaultDocLayoutUi( binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo );
        }

        Timber.d( "onItemInteraction, bankAccount: " + bankAccount );
        // Called only for its dialog, which tells the user when the chosen account is already
        // verified; the return value is ignored.
        isVerified();
    }

    @Subscribe
    public void onBankAccounList(IdentityVerificationBankAccountListEventFinish event) {
        if ( event != null ) {
            ApiObject apiObject = event.getResult();
            Timber.d( "onBankAccounList, result: " + apiObject );

            if ( apiObject.getData().getPayment() != null && apiObject.getData().getPayment().getBankAccounts() != null && !apiObject.getData().getPayment().getBankAccounts().isEmpty() ) {
                // Layout manager, decorations and adapter are set up here rather than in
                // onCreateView, because the adapter needs the account list from the event.
                binding.listIdentityVerification.setLayoutManager( new LinearLayoutManager( appContext ) );

                binding.listIdentityVerification.addItemDecoration( new VerticalSpaceItemDecoration( VERTICAL_ITEM_SPACE ) );
                binding.listIdentityVerification.addItemDecoration( new DividerItemDecoration( getActivity(), DividerItemDecoration.VERTICAL ) );

                adapter = new IdentityVerificationBankAccountAdapter( appContext, apiObject.getData().getPayment().getBankAccounts(), this );
                binding.listIdentityVerification.setAdapter( adapter );

                // With exactly one account, the first row is clicked on the user's behalf if that
                // account is verified. The 500 ms delay lets row 0 be laid out first, since
                // findViewHolderForAdapterPosition returns null for a position that is not yet
                // bound.
                if ( apiObject.getData().getPayment().getBankAccounts().size() == 1 ) {
                    final ApiBankAccount bankAccount1 = apiObject.getData().getPayment().getBankAccounts().get(0);
                    binding.listIdentityVerification.postDelayed( new Runnable() {
                        @Override public void run() {
                            if ( bankAccount1.isVerified() ) {
                                binding.identifyVerificationBankUploadFiles.setVisibility( View.GONE );
                                binding.listIdentityVerification.findViewHolderForAdapterPosition( 0 ).itemView.performClick();
                                binding.listIdentityVerification.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }, 500 );
                }
            } else {
                // No accounts: the list is hidden, bankAccount stays null, and every action then
                // shows the selection dialog.
                binding.listIdentityVerification.setVisibility( View.GONE );
            }

            initUi();
        }
    }

    @Subscribe
    public void onUploadFiles(UploadBankAccountFilesEvent event) {
        Timber.d( "onUploadFiles, bankAccount: " + bankAccount );
        if ( !existBankAccount() ) {
            // Already shows up the dialog from existBankAccount method
        } else if ( !isVerified() ) {
            onUploadBtnClick();
        }
    }

    /**
     * Starts an upload only if the slot holds a path tag whose file still exists on disk. With no
     * tag it does nothing silently; with a missing file existFile shows a warning. If every entry
     * is already uploaded, an information dialog is shown instead.
     */
    private void onUploadBtnClick() {
        Timber.d( "onUploadBtnClick" );

        if ( hasDocumentFiles() ) {
            // Rebuilt from the holder tags so the upload uses the file currently shown in the
            // slot.
            uploadFileList = getUploadFileList();

            if ( !checkAllFilesUploaded() ) {
                showUploadFilesUi();
            } else {
                DialogComponentManager.getInstance().postDefaultDlgNow( R.string.dialog_title_information, getString( R.string.title_identity_verification_already_uploaded ), DialogComponent.DialogType.INFORMATION );
            }
        }
    }

    /* **********************************************************************************************
     * Check & Docs
     ********************************************************************************************* */

    private boolean checkAllFilesUploaded() {
        Timber.d( "checkAllFilesUploaded, uploadFileList: " + uploadFileList );

        boolean allUploaded = false;
        for ( Map.Entry<String, ? extends UploadFileItem> entry : uploadFileList.entrySet() ) {
            String key = entry.getKey();
            UploadFileItem value = entry.getValue();
            Timber.w( "checkAllFilesUploaded, key: " + key + ", value-status: " + value.isStatus() );

            if ( value.isStatus() ) {
                allUploaded = Boolean.TRUE;
            } else {
                allUploaded = Boolean.FALSE;
                break;
            }
        }

        Timber.v( "checkAllFilesUploaded, allUploaded: " + allUploaded );
        return allUploaded;
    }

    /**
     * Only one slot exists, so the result is simply that slot's file check.
     */
    private boolean hasDocumentFiles() {
        boolean hasS1 = false;
        if ( binding.document1Side1ImageHolder.getTag( R.id.documentFilePath ) != null ) hasS1 = existFile( binding.document1Side1ImageHolder );

        boolean result = hasS1;

        Timber.i( "hasDocumentFiles, [side1: " + hasS1 + "]" + " , result: " + result );
        return result;
    }

    /**
     * Assumes the path tag is non-null. A missing file posts a warning dialog naming the file, in
     * addition to returning false.
     */
    private boolean existFile( ImageView imageHolder ) {
        boolean fileExists = Boolean.TRUE;
        File file = new File( (String) imageHolder.getTag( R.id.documentFilePath ) );
        if ( file.exists() ) {
            Timber.i( "file EXISTS, path: " + file.getAbsolutePath() );
        } else {
            String msg = getString( R.string.title_identity_verification_document_not_found, file.getName(), getString( R.string.playeraccount_title) );
            Timber.w( "file NOT EXISTS: " + msg );
            DialogComponentManager.getInstance().postDefaultDlgNow( R.string.notice_header_warning, msg, DialogComponent.DialogType.WARNING );

            fileExists = Boolean.FALSE;
        }

        return fileExists;
    }

    /**
     * Returns true when an account is selected; otherwise it posts the "select an account" dialog
     * and returns false.
     */
    private boolean existBankAccount() {
        boolean result = false;

        if ( bankAccount == null ) {
            DialogComponentManager.getInstance().postDefaultDlgNow( R.string.dialog_title_information, getString( R.string.title_identity_verification_bank_account_select ), DialogComponent.DialogType.INFORMATION );
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Returns true only for a selected, verified account, and posts the "already verified" dialog
     * in that case. With no selection it returns false without a dialog.
     */
    private boolean isVerified() {
        boolean result = Boolean.FALSE;

        if ( bankAccount != null ) {
            if ( bankAccount.isVerified() ) {
                DialogComponentManager.getInstance().postDefaultDlgNow( R.string.dialog_title_information, getString( R.string.title_identity_verification_bank_account_is_verified ), DialogComponent.DialogType.INFORMATION );

                result = true;
            }
        }

        return result;
    }

    /* **********************************************************************************************
     * initUi & Documents UI
     ********************************************************************************************* */

    private void initUi() {
        Timber.d( "initUi, bankAccount: " + bankAccount );
    }

    /* **********************************************************************************************
     * Bank Account - Upload file
     ********************************************************************************************* */

    // Restores the stored document of the selected bank account, matched by IBAN
    private boolean setDocumentUploadImages() {
        boolean foundCreditCradWithItsImages = Boolean.FALSE;

        uploadFileList = shareUtils.getIdentityVerificationBankAccountUploadFiles();
        Timber.d( "setDocumentUploadImages, uploadFileList: " + uploadFileList );
        Timber.d( "setDocumentUploadImages, bankAccount: " + bankAccount );

        if ( uploadFileList != null && !uploadFileList.isEmpty() ) {
            for ( Map.Entry<String, ? extends UploadFileItem> entry : uploadFileList.entrySet() ) {
                String key = entry.getKey();
                BankAccountUploadFileItem value = (BankAccountUploadFileItem) entry.getValue();
                Timber.d( "setDocumentUploadImages, status: " + value.isStatus() + ", file key: " + key + ", value: " + value + ", file: " + value.getFile().getPath() );

                // bankAccount.getIban() is compared first, so the selected account's IBAN must be
                // non-null.
                if ( bankAccount != null && bankAccount.getIban().equals( value.getBankAccount().getIban() ) ) {
                    binding.document1Side1ImageHolder.setTag( R.id.documentFileName, key );
                    binding.document1Side1ImageHolder.setTag( R.id.documentFilePath, value.getFile().getPath() );
                    binding.document1Side1ImageHolder.setTag( R.id.documentFileStatus, value.isStatus() );

                    setDocumentImagesPreview();

                    foundCreditCradWithItsImages = Boolean.TRUE;
                    break;
                }
            }
        }

        Timber.d( "setDocumentUploadImages, foundCreditCradWithItsImages: " + foundCreditCradWithItsImages );
        return foundCreditCradWithItsImages;
    }

    /**
     * Draws the preview only when setDocumentUploadImages or the host has placed a path tag on the
     * holder.
     */
    private void setDocumentImagesPreview() {
        Timber.d( "setDocumentImagesPreview" );

        if ( binding.document1Side1ImageHolder.getTag( R.id.documentFilePath ) != null ) {
            setDocumentPreview( binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageHolder, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo, binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension );
        }
    }

    /**
     * Removes the stored entry and clears the tags through deleteImageHolderFile, then resets the
     * slot's views.
     */
    private void showDefaultDocLayout( ImageView imageHolder, TextView sideTitle, ImageView camera, ImageView imageStatus, ImageView cancel, RelativeLayout fileInfo ) {
        Timber.v( "showDefaultDocLayout" );

        deleteImageHolderFile( imageHolder );
        showDefaultDocLayoutUi( binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo );
    }

    /**
     * Only changes visibility, leaving the camera as the one visible control; the holder tags are
     * left for the caller to clear or keep.
     */
    private void showDefaultDocLayoutUi( ImageView imageHolder, TextView sideTitle, ImageView camera, ImageView imageStatus, ImageView cancel, RelativeLayout fileInfo ) {
        Timber.v( "showDefaultDocLayoutUi" );

        imageHolder.setVisibility( View.GONE );

        camera.setVisibility( View.VISIBLE );

        if ( imageStatus.getVisibility() == View.VISIBLE ) {
            imageStatus.setVisibility( View.GONE );
        }
        cancel.setVisibility( View.GONE );
        fileInfo.setVisibility( View.GONE );
    }

    /**
     * The file-name tag is the map key, matching the key getUploadFileList builds from
     * File.getName(). The map is persisted only when an entry was actually removed. The tags,
     * bitmap and visibility are cleared in every case.
     */
    private void deleteImageHolderFile( ImageView imageHolder ) {
        Timber.w( "deleteImageHolderFile" );

        String fileKey = (String) imageHolder.getTag( R.id.documentFileName );
        Timber.d( "showDefaultDocLayout, 1 fileKey: " + fileKey + ", uploadFileList: " + uploadFileList );

        if ( fileKey != null ) {
            // uploadFileList must be non-null whenever a file-name tag is set.
            if ( uploadFileList.containsKey( fileKey ) ) {
                uploadFileList.remove( fileKey );
                shareUtils.setIdentityVerificationBankAccountUploadFiles( uploadFileList );
            }
        }

        Timber.d( "showDefaultDocLayout, 2 fileKey: " + fileKey + ", uploadFileList: " + uploadFileList );

        imageHolder.setTag( R.id.documentFileName, null );
        imageHolder.setTag( R.id.documentFilePath, null );
        imageHolder.setTag( R.id.documentFileStatus, null );
        imageHolder.setImageBitmap( null );
        imageHolder.setVisibility( View.GONE );
    }

    /**
     * Reads the path tag, which callers have already checked is non-null. Only the camera, holder
     * and cancel views change; the other parameters are not used here.
     */
    private void setDocumentPreview( TextView sideTitle, ImageView camera, ImageView imageHolder, ImageView imageStatus, ImageView cancel, RelativeLayout fileInfo, TextView sizeKb, TextView sideInfo, TextView fileExtension ) {
        String filePath = (String) imageHolder.getTag( R.id.documentFilePath );
        File imgFile = new File( filePath );
        boolean exist = FileUtils.exist( imgFile );
        Timber.d( "setDocumentPreview, exist: " + exist + ", filePath: " + filePath );

        if ( exist ) {
            camera.setVisibility( View.GONE );
            imageHolder.setVisibility( View.VISIBLE );
            cancel.setVisibility( View.VISIBLE );
        } else {
            camera.setVisibility( View.VISIBLE );
            imageHolder.setVisibility( View.GONE );
            cancel.setVisibility( View.GONE );
        }

        if ( exist ) {
            PhotoUtils.getCameraPhotoOrientation( imgFile );
            // Picasso loads the file scaled to fit inside the holder, keeping its aspect ratio.
            Picasso.with( getActivity() ).load( imgFile ).fit().centerInside().into( imageHolder );
        }
    }

    /* **********************************************************************************************
     * Check & Docs
     ********************************************************************************************* */

    private void showUploadFilesUi() {
        Timber.d( "showUploadFilesUi, uploadFileList: " + uploadFileList );

        binding.document1Side1Loading.setVisibility( View.VISIBLE );
        binding.document1Side1ImageHolder.setVisibility( View.GONE );
        binding.document1Side1Camera.setVisibility( View.GONE );
        binding.document1Side1Cancel.setVisibility( View.GONE );

        uploadFiles( uploadFileList );
    }

    /**
     * Posts one upload event per entry whose IBAN matches the selected account; entries for other
     * accounts are skipped. bankAccount is non-null here because every path that reaches this
     * passes existBankAccount first. Results come back through onUploadFileFinish.
     */
    private void uploadFiles( LinkedHashMap<String, ? extends UploadFileItem> uploadFiles ) {
        for ( Map.Entry<String, ? extends UploadFileItem> entry : uploadFiles.entrySet() ) {
            String key = entry.getKey();
            BankAccountUploadFileItem bankAccountUploadFileItem = (BankAccountUploadFileItem) entry.getValue();

            Timber.w( "uploadFiles dialog, file key: " + key + ", value: " + bankAccountUploadFileItem + ", file: " + bankAccountUploadFileItem.getFile().getPath() );

            if ( bankAccount.getIban().equals( bankAccountUploadFileItem.getBankAccount().getIban() ) ) {
                BusProvider.getInstance().post( new IdentityVerificationBankAccountUploadFileEvent( bankAccountUploadFileItem.getBankAccount(), bankAccountUploadFileItem.getSide(), bankAccountUploadFileItem.getName(), bankAccountUploadFileItem.getFile() ) );
            }
        }
    }

    @Subscribe
    public void onUploadFileFinish( UploadFileBankAccountFinishEvent event ) {
        if ( event != null ) {
            ApiUploadFile uploadFile = event.getApiObject().getData().getFileUpload();
            Timber.d( "onUploadFileFinish, uploadFile: " + uploadFile );

            if ( uploadFile != null ) {
                String typeName = uploadFile.getTypeName();
                String fileTypeId = uploadFile.getFileTypeId();
                String fileName = uploadFile.getFile().getName();
                Timber.d( "onUploadFileFinish, event: " + event + ", typeName: " + typeName + ", fileTypeId: " + fileTypeId + ", fileName: " + fileName );

                // Hides the loading indicator and shows the image, camera and cancel views again.
                binding.document1Side1Loading.setVisibility( View.GONE );

                binding.document1Side1ImageHolder.setVisibility( View.VISIBLE );
                binding.document1Side1Camera.setVisibility( View.VISIBLE );
                binding.document1Side1Cancel.setVisibility( View.VISIBLE );

                if ( uploadFileList.containsKey( fileName ) ) {
                    UploadFileItem uploadFileItem = uploadFileList.get( fileName );
                    uploadFileItem.setStatus( Boolean.TRUE );

                    shareUtils.setIdentityVerificationBankAccountUploadFiles( uploadFileList );
                    Object holderPath = binding.document1Side1ImageHolder.getTag( R.id.documentFilePath );
                    // The status tag is set only when the holder still shows the same file, so a
                    // file picked during the upload keeps its own status.
                    if ( holderPath != null && fileName.equals( new File( (String) holderPath ).getName() ) ) {
                        binding.document1Side1ImageHolder.setTag( R.id.documentFileStatus, Boolean.TRUE );
                    }
                }

                Timber.d( "onUploadFileFinish, fileName: " + fileName + ", uploadFileList: " + uploadFileList );
            }

            // Runs even when the result carried no file. Once every entry is done, the in-progress
            // panel appears and a progress flag is stored under the selected account's IBAN.
            boolean allUploaded = checkAllFilesUploaded();
            if ( allUploaded ) {
                binding.identityVerificationInProgress.getRoot().setVisibility( android.view.View.VISIBLE );
                ShareUtils.getInstance( appContext ).setClientIdentityVerificationBankAccountProgress( bankAccount.getIban(), Boolean.TRUE );
            }
        } else {
            // A null event also shows the in-progress panel.
            binding.identityVerificationInProgress.getRoot().setVisibility( android.view.View.VISIBLE );
        }
    }

    /* **********************************************************************************************
     * Shared prefs
     ********************************************************************************************* */

    private LinkedHashMap<String, UploadFileItem> getUploadFileList() {
        LinkedHashMap<String, UploadFileItem> uploadFileList = new LinkedHashMap<>();

        String doc1Side1FilePath = (String) binding.document1Side1ImageHolder.getTag( R.id.documentFilePath );
        Boolean doc1Side1FileUploadStatus = (Boolean) binding.document1Side1ImageHolder.getTag( R.id.documentFileStatus );

        Timber.d( "getUploadFileList, doc1Side1FilePath: " + doc1Side1FilePath + ", doc1Side1FileUploadStatus: " + doc1Side1FileUploadStatus );
        if ( doc1Side1FilePath != null ) {
            File doc1Side1File = new File( doc1Side1FilePath );
            uploadFileList.put( doc1Side1File.getName(), new BankAccountUploadFileItem( bankAccount, doc1Side1File, doc1Side1FileUploadStatus ) );
            uploadFileList.get( doc1Side1File.getName() ).setStatus( doc1Side1FileUploadStatus );
        }

        Timber.i( "getUploadFileList, uploadFilesMap[" + uploadFileList.size() + "]: " + uploadFileList );

        return uploadFileList;
    }

    /* **********************************************************************************************
     * Interfaces
     ********************************************************************************************* */

    @Override
    public void checkAllFilesUploadedInfoLayout() {
        uploadFileList = shareUtils.getIdentityVerificationBankAccountUploadFiles();
        Timber.i( "checkAllFilesUploadedInfoLayout, uploadFileList: " + uploadFileList );

        if ( uploadFileList != null && !uploadFileList.isEmpty() ) {
            boolean allUploaded = checkAllFilesUploaded();
            Timber.i( "checkAllFilesUploadedInfoLayout, allUploaded: " + allUploaded );
        }
    }

    /**
     * This interface must be implemented by activities that contain this fragment to allow an
     * interaction in this fragment to be communicated to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     * See the Android Training lesson <a href= "http://developer.android.com/training/basics/fragments/communicating.html" >Communicating with Other Fragments</a> for more information.
     */
    public interface OnIdentityVerificationBankAccountListener {
        /**
         * Called with the slot's views, both from the slot and from its camera button, once a
         * selected account passes the unverified check.
         */
        void onShowImageChooser( ImageView imageHolder, TextView sideTitle, ImageView camera, RelativeLayout fileInfo, TextView sizeKb, TextView sideInfo, TextView fileExtension, ImageView cancel );
    }
}
