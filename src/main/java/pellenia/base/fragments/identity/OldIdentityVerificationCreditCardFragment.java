/*
 * Lets the user pick one of the client's credit cards from a list, then attach, preview and upload
 * one document image for that card, talking to the rest of the app through an Otto event bus.
 * Opening the view posts a request for the card list; the reply reaches onCreditCardList, which
 * fills the RecyclerView, and a row tap comes back through onItemInteraction to set the selected
 * card. The single document slot keeps its file name, path and upload status as tags on
 * document1Side1ImageHolder, and getUploadFileList turns those tags into the upload list. Uploads
 * are posted as one event per file of the selected card, results return in onUploadFileFinish, and
 * the list goes to ShareUtils on pause and is read back on resume.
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
import pellenia.base.api.dto.payment.base.ApiCreditCard;
import pellenia.base.api.json.JsonData;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.camera.utils.FileUtils;
import pellenia.base.camera.utils.PhotoUtils;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentIdentityVerificationCreditCardOldBinding;
import pellenia.base.fragments.adapters.decorator.VerticalSpaceItemDecoration;
import pellenia.base.fragments.identity.adapters.OldIdentityVerificationCreditCardAdapter;
import pellenia.base.fragments.identity.dto.CreditCardUploadFileItem;
import pellenia.base.fragments.identity.dto.UploadFileItem;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEventFinish;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardUploadFileEvent;
import pellenia.base.fragments.identity.listeners.OnIdentityVerificationItemListener;
import pellenia.base.fragments.upload.events.UploadCreditCardFilesEvent;
import pellenia.base.fragments.upload.events.UploadFileCreditCardFinishEvent;
import pellenia.base.utils.ShareUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The hosting Activity must implement OnIdentityVerificationCreditCardListener, which opens the
 * image chooser for the slot, and the card adapter is built with this fragment as its item
 * listener.
 */
public class OldIdentityVerificationCreditCardFragment extends IdentityVerificationFragment implements
        OnIdentityVerificationItemListener {

    // ==========================================================================================
    // TAG / ID
    private static final String CLASS_TAG = OldIdentityVerificationCreditCardFragment.class.getSimpleName();


    // ==========================================================================================
    // VARIABLES

    private OnIdentityVerificationCreditCardListener mListener;

    /**
     * Created in onCreateView; every view reference in this class goes through it, so nothing here
     * may touch views before that call.
     */
    private FragmentIdentityVerificationCreditCardOldBinding binding;

    /**
     * Null until a non-empty card list has arrived in onCreditCardList, which is the only place it
     * is created.
     */
    private OldIdentityVerificationCreditCardAdapter adapter;

    /**
     * The selected card, null until onItemInteraction runs; its card id is the key used to match
     * entries in uploadFileList, and the existCreditCard and isVerified guards read it.
     */
    private ApiCreditCard creditCard;

    // ==========================================================================================
    // CONSTRUCTOR

    public OldIdentityVerificationCreditCardFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method for a new instance of this fragment.
     *
     * @return A new instance of fragment OldIdentityVerificationCreditCardFragment.
     */
    public static OldIdentityVerificationCreditCardFragment newInstance() {
        OldIdentityVerificationCreditCardFragment fragment = new OldIdentityVerificationCreditCardFragment();
        // The Bundle stays empty: the fragment takes no arguments and gets all its data from bus
        // events and ShareUtils.
        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root view itself.
        binding = FragmentIdentityVerificationCreditCardOldBinding.inflate(inflater, container, false);

        // appContext is inherited; the ShareUtils calls, the adapter and the layout manager below
        // all use it.
        appContext = binding.getRoot().getContext();

        binding.identityVerificationCreditCardMsg2.setText(getString(R.string.identity_verification_bankcard_msg_3));

        // Request to get the credit card list
        BusProvider.getInstance().post(new IdentityVerificationCreditCardListEvent());

        // Listeners are attached once per created view; the card-list request just posted is
        // answered in onCreditCardList, and @Subscribe methods only run while the fragment is
        // registered on the bus, from onResume to onPause.
        setListeners();

        return binding.getRoot();
    }

    /**
     * Wires the three controls of the single document slot. The send and pick handlers run
     * existCreditCard first and isVerified second, each showing its own dialog when it stops the
     * action; the short-circuit means no second dialog appears when no card is selected.
     */
    private void setListeners() {
        binding.sendBankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onCreditCardUploadBtnClick, creditCard: " + creditCard);
                if (!existCreditCard() || isVerified()) return;

                onUploadBtnClick();
            }
        });

        binding.document1Side1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onDoc1Side1LayoutClick, creditCard: " + creditCard);
                if (!existCreditCard() || isVerified()) return;

                // The host gets every view of the slot to fill after a pick; the guards above keep
                // the chooser from opening for a missing or verified card.
                mListener.onShowImageChooser(binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1FileInfo, binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension, binding.document1Side1Cancel);
            }
        });

        binding.document1Side1Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onDoc1Side1CancelClick");

                // Cancel is not guarded: it drops the slot's entry from the saved list and resets
                // the slot even when no card is selected.
                showDefaultDocLayout(binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo);
            }
        });

        binding.document1Side1Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onDoc1Side1CameraClick, creditCard: " + creditCard);
                if (!existCreditCard() || isVerified()) return;

                // Same action as tapping the slot itself.
                mListener.onShowImageChooser(binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1FileInfo, binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension, binding.document1Side1Cancel);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Timber.d("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        // Track current screen
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + "Screen - Manual Tracking");

        // Registering here, paired with the unregister in onPause, limits the @Subscribe methods
        // to the time the fragment is resumed.
        BusProvider.getInstance().register(this);

        super.onResume();

        // initUi only logs the selected card.
        initUi();

        // Both calls reload uploadFileList from ShareUtils; setDocumentUploadImages then restores
        // the slot's tags and preview, but only when a card is already selected.
        checkAllFilesUploadedInfoLayout();

        setDocumentUploadImages();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();

        BusProvider.getInstance().unregister(this);

        // Rebuilt from the slot's tags rather than merged with the stored list, so what is handed
        // to ShareUtils holds at most the one entry for the currently selected card.
        uploadFileList = getUploadFileList();

        ShareUtils.getInstance(appContext).setIdentityVerificationCreditCardUploadFiles(uploadFileList);
        Timber.w( "onPause, uploadFileList: " + uploadFileList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host lacks the listener interface, since the
        // click handlers call mListener without a null check.
        if (context instanceof OnIdentityVerificationCreditCardListener) {
            mListener = (OnIdentityVerificationCreditCardListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + OnIdentityVerificationCreditCardListener.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached host Activity is not kept referenced by the fragment.
        mListener = null;
    }

    /**
     * Item click (single choice)
     */
    @Override
    public void onItemInteraction(JsonData creditCard) {
        // The scroll is delayed 200 ms so it runs after the upload section made visible just below
        // has been laid out, when getBottom gives its real position.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.identityVerificationCreditCardScroll.scrollTo(0, binding.identifyVerificationCreditUploadFiles.getBottom());
            }
        }, 200);

        binding.identifyVerificationCreditUploadFiles.setVisibility(View.VISIBLE);

        // The item arrives as JsonData and is cast; the adapter is built in onCreditCardList from
        // the response's list of ApiCreditCard items.
        this.creditCard = (ApiCreditCard) creditCard;
        adapter.notifyDataSetChanged();

        // Set docs previews
        boolean foundCreditCradWithItsImages = setDocumentUploadImages();
        // No stored file for this card: the tags left from a previously selected card are cleared
        // and only the UI is reset, so that other card's stored entry is kept rather than deleted.
        if (!foundCreditCradWithItsImages) {
            binding.document1Side1ImageHolder.setTag(R.id.documentFileName, null);
            binding.document1Side1ImageHolder.setTag(R.id.documentFilePath, null);
            binding.document1Side1ImageHolder.setTag(R.id.documentFileStatus, null);
            showDefaultDocLayoutUi(binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo);
        }

        Timber.d("onItemInteraction, creditCard: " + this.creditCard);

        // Called only for its dialog: choosing a verified card tells the user so, but the
        // selection stays.
        isVerified();
    }

    @Subscribe
    public void onCreditCardList(IdentityVerificationCreditCardListEventFinish event) {
        // A null event does nothing; a response without cards hides the list instead of building
        // it.
        if (event != null) {
            ApiObject apiObject = event.getResult();
            Timber.d("onCreditCardList, result: " + apiObject);

            // The RecyclerView is set up only when the response carries at least one credit card.
            if (apiObject != null && apiObject.getData().getFileUpload() != null && apiObject.getData().getFileUpload().getCreditCards() != null && !apiObject.getData().getFileUpload().getCreditCards().isEmpty()) {
                binding.listIdentityVerification.setLayoutManager(new LinearLayoutManager(appContext));
                // addItemDecoration stacks decorations, so every further list event on the same
                // view adds another spacing and divider pair.
                binding.listIdentityVerification.addItemDecoration(new VerticalSpaceItemDecoration(VERTICAL_ITEM_SPACE));
                binding.listIdentityVerification.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                adapter = new OldIdentityVerificationCreditCardAdapter(appContext, apiObject.getData().getFileUpload().getCreditCards(), this);
                binding.listIdentityVerification.setAdapter(adapter);

                // With exactly one card that is already verified, the upload section is hidden and
                // the only row is clicked after 500 ms, giving the list time to lay out so
                // findViewHolderForAdapterPosition(0) finds a holder; with two or more cards, or
                // one unverified card, nothing is preselected.
                if (apiObject.getData().getFileUpload().getCreditCards().size() == 1) {
                    ApiCreditCard creditCard = apiObject.getData().getFileUpload().getCreditCards().get(0);
                    binding.listIdentityVerification.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (creditCard.getVerified()) {
                                binding.identifyVerificationCreditUploadFiles.setVisibility(View.GONE);
                                binding.listIdentityVerification.findViewHolderForAdapterPosition(0).itemView.performClick();
                                binding.listIdentityVerification.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }, 500);
                }
            } else {
                binding.listIdentityVerification.setVisibility(View.GONE);
            }

            initUi();
        }
    }

    @Subscribe
    public void onUploadFiles(UploadCreditCardFilesEvent event) {
        Timber.d("onUploadFiles, creditCard: " + creditCard);
        // Same guarded path as the send button, started from elsewhere by an
        // UploadCreditCardFilesEvent.
        if (!existCreditCard() || isVerified()) return;

        onUploadBtnClick();
    }

    private void onUploadBtnClick() {
        Timber.d("onUploadBtnClick");
        // Stops when the slot has no path tag or its file is gone; existFile shows a warning
        // dialog in the second case.
        if (!hasDocumentFiles()) return;
        // get document
        uploadFileList = getUploadFileList();

        // The list is rebuilt from the tags first, so the check sees the slot's current status: a
        // status tag of true means the file was already sent, and only the information dialog is
        // shown.
        if (!checkAllFilesUploaded()) {
            showUploadFilesUi();
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_already_uploaded),
                    DialogComponent.DialogType.INFORMATION);
        }
    }

    private boolean checkAllFilesUploaded() {
        // Starts false, so it stays false with no selected card or no entry for its card id, and
        // only entries of the selected card count. Example: two entries for card 7 with status
        // true, true give true; true then false gives false at the break; entries only for card 9
        // give false. uploadFileList must be non-null whenever a card is selected.
        boolean allUploaded = false;

        Timber.d("checkAllFilesUploaded, creditCard: " + creditCard);
        Timber.d("checkAllFilesUploaded, uploadFileList: " + uploadFileList);
        if (creditCard != null) {
            for (Map.Entry<String, ? extends UploadFileItem> entry : uploadFileList.entrySet()) {
                String key = entry.getKey();
                // Entries built in getUploadFileList are CreditCardUploadFileItem, which this cast
                // relies on.
                CreditCardUploadFileItem value = (CreditCardUploadFileItem) entry.getValue();
                Timber.w( "checkAllFilesUploaded, key: " + key + ", value-status: " + value.isStatus() + ", value: " + value.toString());

                if (creditCard.getCardId().equals(value.getCreditCard().getCardId())) {
                    if (!value.isStatus()) {
                        allUploaded = false;
                        break;
                    } else {
                        allUploaded = true;
                    }
                }
            }
        }

        Timber.v( "checkAllFilesUploaded, allUploaded: " + allUploaded);

        return allUploaded;
    }

    private boolean hasDocumentFiles() {
        boolean result = false;

        // The null check runs first because existFile builds a File from the tag, and the File
        // constructor throws NullPointerException on a null path.
        if (binding.document1Side1ImageHolder.getTag(R.id.documentFilePath) != null && existFile(binding.document1Side1ImageHolder)) {
            result = true;
        }

        Timber.i( "hasDocumentFiles, result: " + result);

        return result;
    }

    private boolean existFile(ImageView imageHolder) {
        boolean result = false;

        // Precondition: the path tag is non-null, as hasDocumentFiles ensures before calling.
        File file = new File((String) imageHolder.getTag(R.id.documentFilePath));

        if (file.exists()) {
            result = true;

            Timber.i( "file EXISTS, path: " + file.getAbsolutePath());
        } else {
            // The warning names the missing file and the credit card document type so the user
            // knows what to attach again.
            String message = getString(R.string.title_identity_verification_document_not_found, file.getName(), getString(R.string.title_activity_identity_verification_credit_card));

            Timber.w( "file NOT EXISTS: " + message);
            // Missing photo - Please attach
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message, DialogComponent.DialogType.WARNING);
        }

        return result;
    }

    private boolean existCreditCard() {
        boolean result = false;

        // Side effect: when no card is selected, the dialog asking the user to pick one is posted
        // before false is returned.
        if (creditCard != null) {
            result = true;
        } else {
            // No credit card selected
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_credit_card_select),
                    DialogComponent.DialogType.INFORMATION);
        }

        return result;
    }

    private boolean isVerified() {
        boolean result = false;

        // True only for a selected card flagged verified, and then a dialog is posted too, so
        // every call with such a card shows it; a null card gives false silently.
        if (creditCard != null && creditCard.getVerified()) {
            result = true;
            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_credit_card_is_verified),
                    DialogComponent.DialogType.INFORMATION);
        }

        return result;
    }

    private void initUi() {
        // Only logs; the callers in onResume and onCreditCardList depend on nothing else here.
        Timber.d("initUi, creditCard: " + creditCard);
    }

    private boolean setDocumentUploadImages() {
        // Replaces uploadFileList with the stored list, and for the first entry whose card id
        // matches the selected card copies its key, path and status into the slot's tags and loads
        // the preview. Returns whether such an entry was found; with no card selected nothing
        // matches, the result is false and the tags are left as they were.
        boolean foundCreditCradWithItsImages = false;

        // get documents
        uploadFileList = shareUtils.getIdentityVerificationCreditCardUploadFiles();

        Timber.d( "setDocumentUploadImages, uploadFileList: " + uploadFileList);
        Timber.d( "setDocumentUploadImages, creditCard: " + creditCard);
        if (uploadFileList != null && !uploadFileList.isEmpty()) {
            for (Map.Entry<String, ? extends UploadFileItem> entry : uploadFileList.entrySet()) {
                String fileKey = entry.getKey();
                CreditCardUploadFileItem uploadFileItem = (CreditCardUploadFileItem) entry.getValue();

                // Each stored entry must have a non-null file, since its path is logged here.
                Timber.d( "setDocumentUploadImages, status: " + uploadFileItem.isStatus() + ", file key: " + fileKey + ", value: " + uploadFileItem + ", file: " + uploadFileItem.getFile().getPath());

                if (creditCard != null && creditCard.getCardId().equals(uploadFileItem.getCreditCard().getCardId())) {
                    binding.document1Side1ImageHolder.setTag(R.id.documentFileName, fileKey);
                    binding.document1Side1ImageHolder.setTag(R.id.documentFilePath, uploadFileItem.getFile().getPath());
                    binding.document1Side1ImageHolder.setTag(R.id.documentFileStatus, uploadFileItem.isStatus());

                    foundCreditCradWithItsImages = true;

                    setDocumentImagesPreview();

                    // Only the first matching entry is used, because the slot holds a single
                    // document.
                    break;
                }
            }
        }

        Timber.d( "setDocumentUploadImages, foundCreditCradWithItsImages: " + foundCreditCradWithItsImages);

        return foundCreditCradWithItsImages;
    }

    private void setDocumentImagesPreview() {
        Timber.d( "setDocumentImagesPreview");
        // Skipped when no path tag is set, as setDocumentPreview builds a File from it.
        if (binding.document1Side1ImageHolder.getTag(R.id.documentFilePath) != null) {
            setDocumentPreview(binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageHolder, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo, binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension);
        }
    }

    private void showDefaultDocLayout(ImageView imageHolder, TextView documentTypeSide, ImageView camera, ImageView imageStatus, ImageView documentCancel, RelativeLayout fileInfo) {
        Timber.v( "showDefaultDocLayout");

        // The stored entry and the tags are cleared before the UI is reset; the reset is applied
        // to the document1Side1 views from the binding.
        deleteImageHolderFile(imageHolder);
        showDefaultDocLayoutUi(binding.document1Side1ImageHolder, binding.document1Side1SideTitle, binding.document1Side1Camera, binding.document1Side1ImageStatus, binding.document1Side1Cancel, binding.document1Side1FileInfo);
    }

    private void showDefaultDocLayoutUi(ImageView imageHolder, TextView documentTypeSide, ImageView camera, ImageView imageStatus, ImageView documentCancel, RelativeLayout fileInfo) {
        Timber.v( "showDefaultDocLayoutUi");

        // Returns the slot to its empty look: title and camera prompt shown, preview, cancel and
        // file details hidden. Tags and stored data are left alone; callers clear them when
        // needed.
        imageHolder.setVisibility(View.GONE);
        documentTypeSide.setVisibility(View.VISIBLE);
        camera.setVisibility(View.VISIBLE);
        if (imageStatus.getVisibility() == View.VISIBLE) {
            imageStatus.setVisibility(View.GONE);
        }
        documentCancel.setVisibility(View.GONE);
        fileInfo.setVisibility(View.GONE);
    }

    private void deleteImageHolderFile(ImageView imageHolder) {
        Timber.w( "deleteImageHolderFile");

        String fileKey = (String) imageHolder.getTag(R.id.documentFileName);

        Timber.d( "showDefaultDocLayout, 1 fileKey: " + fileKey + ", uploadFileList: " + uploadFileList);

        // The key is the file name held in the documentFileName tag; the list is saved again only
        // when that key is present. The file on disk is left in place.
        if (fileKey != null && uploadFileList.containsKey(fileKey)) {
            uploadFileList.remove(fileKey);
            shareUtils.setIdentityVerificationCreditCardUploadFiles(uploadFileList);
        }

        Timber.d( "showDefaultDocLayout, 2 fileKey: " + fileKey + ", uploadFileList: " + uploadFileList);

        // Clearing all three tags makes hasDocumentFiles and getUploadFileList treat the slot as
        // empty.
        imageHolder.setTag(R.id.documentFileName, null);
        imageHolder.setTag(R.id.documentFilePath, null);
        imageHolder.setTag(R.id.documentFileStatus, null);
        imageHolder.setImageBitmap(null);
        imageHolder.setVisibility(View.GONE);
    }

    private void setDocumentPreview(TextView documentTypeSide, ImageView camera, ImageView imageHolder, ImageView imageStatus, ImageView documentCancel, RelativeLayout fileInfo, TextView sizeKb, TextView documentTypeSideInfo, TextView fileExtension) {
        // Load preview of document if exists
        boolean exist;
        File file;

        // Set right VISIBILITY of layouts
        String filePath = (String) imageHolder.getTag(R.id.documentFilePath);
        // Precondition: the path tag is set, as setDocumentImagesPreview checks first.
        file = new File(filePath);
        exist = FileUtils.exist(file);
        Timber.d( "setDocumentPreview, exist: " + exist + ", filePath: " + filePath);
        // A stored path whose file no longer exists shows the camera prompt instead of a preview;
        // the tags themselves are kept.
        if (!exist) {
            // Set logo layout as default and hide others
            camera.setVisibility(View.VISIBLE);
            imageHolder.setVisibility(View.GONE);
            documentCancel.setVisibility(View.GONE);
        } else {
            camera.setVisibility(View.GONE);
            imageHolder.setVisibility(View.VISIBLE);
            documentCancel.setVisibility(View.VISIBLE);
        }

        if (exist) {
            // Set image preview
            PhotoUtils.getCameraPhotoOrientation(file);
            // Picasso loads the file off the main thread and scales it to fit inside the holder
            // without cropping.
            Picasso.with(getActivity()).
                    load(file).
                    fit().
                    centerInside().
                    into(imageHolder);
        }
    }

    private void showUploadFilesUi() {
        Timber.d( "showUploadFilesUi, uploadFileList: " + uploadFileList);

        // show loading
        binding.document1Side1Loading.setVisibility(View.VISIBLE);
        // The loading indicator replaces preview, camera and cancel until onUploadFileFinish
        // restores them.
        binding.document1Side1ImageHolder.setVisibility(View.GONE);
        binding.document1Side1Camera.setVisibility(View.GONE);
        binding.document1Side1Cancel.setVisibility(View.GONE);

        uploadFiles(uploadFileList);
    }

    private void uploadFiles(LinkedHashMap<String, ? extends UploadFileItem> uploadFileList) {
        Timber.d( "creditCard: " + creditCard);
        for (Map.Entry<String, ? extends UploadFileItem> entry : uploadFileList.entrySet()) {
            String fileName = entry.getKey();
            CreditCardUploadFileItem uploadedCreditCardUploadFileItem = (CreditCardUploadFileItem) entry.getValue();
            File file = uploadedCreditCardUploadFileItem.getFile();

            Timber.w( "uploadFiles dialog, file key: " + fileName + ", value: " + uploadedCreditCardUploadFileItem + ", file: " + file.getPath());

            // Only entries of the selected card are posted, one event each carrying its card,
            // side, name and file; creditCard is non-null here because every caller passed the
            // existCreditCard guard.
            if (creditCard.getCardId().equals(uploadedCreditCardUploadFileItem.getCreditCard().getCardId())) {
                BusProvider.getInstance().post(new IdentityVerificationCreditCardUploadFileEvent(uploadedCreditCardUploadFileItem.getCreditCard(), uploadedCreditCardUploadFileItem.getSide(), uploadedCreditCardUploadFileItem.getName(), uploadedCreditCardUploadFileItem.getFile()));
            }
        }
    }

    @Subscribe
    public void onUploadFileFinish(UploadFileCreditCardFinishEvent event) {
        if (event != null) {
            ApiUploadFile uploadFile = event.getApiObject().getData().getFileUpload();
            Timber.d( "onUploadFileFinish, uploadFile: " + uploadFile);
            if (uploadFile != null) {
                String typeName = uploadFile.getTypeName();
                String fileTypeId = uploadFile.getFileTypeId();
                String fileName = uploadFile.getFile().getName();

                Timber.d( "onUploadFileFinish, event: " + event + ", typeName: " + typeName + ", fileTypeId: " + fileTypeId + ", fileName: " + fileName);

                // The slot's views are restored for any non-null upload result, even one that
                // matches no list entry.
                binding.document1Side1Loading.setVisibility(View.GONE);
                binding.document1Side1ImageHolder.setVisibility(View.VISIBLE);
                binding.document1Side1Camera.setVisibility(View.VISIBLE);
                binding.document1Side1Cancel.setVisibility(View.VISIBLE);

                // The file name from the server response is matched against the list keys, which
                // are local file names set in getUploadFileList; only on a match is the entry
                // marked uploaded and the list saved. The status tag is set as well when the slot
                // still shows that file, so a later getUploadFileList keeps the true status.
                if (uploadFileList.containsKey(fileName)) {
                    uploadFileList.get(fileName).setStatus(true);
                    shareUtils.setIdentityVerificationCreditCardUploadFiles(uploadFileList);
                    Object holderPath = binding.document1Side1ImageHolder.getTag(R.id.documentFilePath);
                    if (holderPath != null && fileName.equals(new File((String) holderPath).getName())) {
                        binding.document1Side1ImageHolder.setTag(R.id.documentFileStatus, true);
                    }
                }

                Timber.d( "onUploadFileFinish, fileNameCreditCard: " + fileName + ", uploadFileList: " + uploadFileList);
            }

            // When every entry of the selected card is marked uploaded, the in-progress panel is
            // shown and a progress flag is stored under that card's id; with no card selected the
            // check is false and this is skipped.
            if (checkAllFilesUploaded()) {
                binding.identityVerificationInProgress.getRoot().setVisibility(View.VISIBLE);
                ShareUtils.getInstance(appContext).setClientIdentityVerificationCreditCardProgress(creditCard.getCardId(), true);
            }
        } else {
            // A null event still shows the in-progress panel.
            binding.identityVerificationInProgress.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the list from the image holder tags, not from storage, so it holds at most one entry,
     * keyed by the file name and tied to the currently selected card. The status is taken from the
     * status tag.
     */
    private LinkedHashMap<String, UploadFileItem> getUploadFileList() {
        LinkedHashMap<String, UploadFileItem> uploadFilesMap = new LinkedHashMap<>();

        String filePath;
        Boolean fileStatus;

        filePath = (String) binding.document1Side1ImageHolder.getTag(R.id.documentFilePath);
        // The status may be null when no status tag has been set yet, and is passed on as it is.
        fileStatus = (Boolean) binding.document1Side1ImageHolder.getTag(R.id.documentFileStatus);
        if (filePath != null) {
            File file = new File(filePath);
            // The item is tied to whichever card is selected at call time, which may be null
            // before any selection.
            uploadFilesMap.put(file.getName(), new CreditCardUploadFileItem(creditCard, file, fileStatus));
            uploadFilesMap.get(file.getName()).setStatus(fileStatus);
        }

        Timber.i("getUploadFileList, uploadFilesMap[" + uploadFilesMap.size() + "]: " + uploadFilesMap);

        return uploadFilesMap;
    }

    /**
     * Implemented by the host Activity, as onAttach checks; it receives all views of the slot so
     * it can show the picked image and its file details.
     */
    public interface OnIdentityVerificationCreditCardListener {
        void onShowImageChooser(ImageView uploadFile, TextView documentTypeSide, ImageView camera, RelativeLayout fileInfo, TextView sizeKb, TextView documentTypeSideInfo, TextView fileExtension, ImageView documentCancel);
    }

    @Override
    public void checkAllFilesUploadedInfoLayout() {
        // get documents
        uploadFileList = shareUtils.getIdentityVerificationCreditCardUploadFiles();

        Timber.i( "checkAllFilesUploadedInfoLayout, uploadFileList: " + uploadFileList);

        // Reloads the stored list and works out whether the selected card's files are all
        // uploaded, but the result is only logged and no layout is changed.
        if (uploadFileList != null && !uploadFileList.isEmpty()) {
            boolean allUploaded = checkAllFilesUploaded();

            Timber.i( "checkAllFilesUploadedInfoLayout, allUploaded: " + allUploaded);
        }
    }
}
