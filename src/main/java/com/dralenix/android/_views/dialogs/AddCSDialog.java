/*
 * Runs a bottom-sheet flow for choosing what crowd point to add to the map. It starts with a grid
 * of categories, then leads to a subcategory grid, a dive flag prompt, a map issue form or a save
 * location form. Every path records its outcome in the shared fields categoryId, subCategoryId and
 * value, which the caller reads through the getters once its dismiss listener fires. The category
 * path uses the listener registered with setDialogDismiss, while showFixChartDialog and
 * showSaveSpotDialog take their own. The constructor shows the first sheet immediately.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.adapters.CSChooseAdapter;
import com.dralenix.android.adapters.SubCSChooseAdapter;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.data.CSSubCategory;
import com.dralenix.android.databinding.AddCrowdListingActivityBinding;
import com.dralenix.android.databinding.AddDiveFlagDialogBinding;
import com.dralenix.android.databinding.AddMapIssueDialogBinding;
import com.dralenix.android.databinding.AddSaveLocationDialogBinding;
import com.dralenix.android.databinding.AddSaveMyLocationDialogBinding;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.List;

public class AddCSDialog {

    /**
     * The top-level category sheet. showSubCategoryDialog builds a local dialog with the same
     * name, so this field is only ever assigned in the constructor.
     */
    private Dialog addCSDialog;
    private Activity activity;
    private AddCrowdListingActivityBinding binding;
    /**
     * Outputs of the flow. Each path overwrites some of them and none are cleared between paths,
     * so a getter returns whatever the last path that touched it left.
     */
    private String subCategoryId;
    private String categoryId;
    /**
     * Its meaning depends on the path. It can be a time-limit label from the subcategory sheet,
     * "0" or "1" from the dive flag prompt, "" if that prompt closes another way, or the notes
     * text from the save location form.
     */
    private String value;
    /**
     * Attached to a dialog only when a selection is made, so closing the category sheet with the X
     * button does not fire it.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public AddCSDialog(Activity activity, List<CSCategory> categoryList) {
        this.activity = activity;
        addCSDialog = new Dialog(activity, R.style.CustomDialog1);
        addCSDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addCSDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_add_map_pin, null, false);
        addCSDialog.setContentView(binding.getRoot());
        addCSDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addCSDialog.getWindow().setGravity(Gravity.BOTTOM);

        binding.ivClose.setOnClickListener(view -> addCSDialog.dismiss());

        // With a null list the sheet still shows, holding only the close button.
        if (categoryList != null) {
            CSCategory csCategory = new CSCategory();
            csCategory.setID("addPOI");
            csCategory.setName("Add Location");
            csCategory.setCs_logo("app_icons/cs_icon/CS_AddLocation_NoTails.png");
            // Appends an "Add Location" tile to the caller's own list, so that list grows by one
            // on every construction. Its ID "addPOI" is matched in the click handler below.
            categoryList.add(csCategory);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            binding.poiRecyclerView.setLayoutManager(layoutManager);
            CSChooseAdapter adapter = new CSChooseAdapter(activity, categoryList);
            binding.poiRecyclerView.setAdapter(adapter);
            int count;
            // Rows needed for 3 columns, rounded up: 7 tiles give 7/3 = 2, plus 1, so 3 rows; 6
            // tiles give exactly 2.
            if ((categoryList.size() % 3) != 0) {
                count = (categoryList.size() / 3) + 1;
            } else {
                count = (categoryList.size() / 3);
            }

            // Sets the grid height to rows times 132 dp, rounding the pixel size up first. For
            // example, 132 dp at density 2.5 is 330 px, so 3 rows get 990 px.
            float itemHeight = Utils.convertDpToPx(activity, 132);
            int pxHeight = (int) Math.ceil(itemHeight);
            binding.poiRecyclerView.getLayoutParams().height = pxHeight * count;

            adapter.setItemClickListener((view, position) -> {
                // Users for whom isPirate is true get a sign-in dialog instead. The sheet stays
                // open and no field changes.
                if (KnowWake.getInstance().isPirate()) {
                    new SignInDialog(activity);
                    return;
                }
                categoryId = categoryList.get(position).getID();

                // The extra tile needs no subcategory: categoryId becomes "addPOI" and the sheet
                // closes straight to the caller's listener.
                if (categoryId.equals("addPOI")) {
                    addCSDialog.setOnDismissListener(onDismissListener);
                    addCSDialog.dismiss();
                } else {
                    selectCategory2(categoryList.get(position));
                }
            });
        }

        addCSDialog.show();
    }

    /**
     * Observed with the activity as lifecycle owner, so the activity must be a MapActivity or the
     * cast throws. The observer detaches after the first non-null emission.
     */
    public void selectCategory2(CSCategory csCategory) {
        // The event name is the category name plus "_start", e.g. a category named X logs
        // "X_start".
        Utils.logEvent(activity, csCategory.getName() + "_start", null);
        LiveData<List<CSSubCategory>> subCategories = KnowWake.getInstance().getKnowWakeDatabase().poIsDAO().getCSSubCategories(csCategory.getID());
        subCategories.observe((MapActivity) activity, csSubCategories -> {
            if (csSubCategories != null) {
                subCategories.removeObservers((MapActivity) activity);
                // More than one subcategory opens a second grid sheet, and exactly one is picked
                // automatically. An empty list picks nothing but still closes the category sheet
                // below.
                if (csSubCategories.size() > 1) {
                    showSubCategoryDialog(csSubCategories, csCategory.getHazard_time_limits());
                } else if (csSubCategories.size() == 1) {
                    subCategoryId = csSubCategories.get(0).getID();
                    // Category IDs "5", "6" and "8" get their own handling; every other ID keeps
                    // the single subcategory's ID.
                    switch (csCategory.getID()) {
                        case "5":
                            categoryId = "5";
                            // For category "5" the single subcategory ID is replaced by the marker
                            // "addLocation".
                            subCategoryId = "addLocation";
                            addCSDialog.setOnDismissListener(onDismissListener);
                            break;
                        case "6":
                            categoryId = "6";
                            addCSDialog.setOnDismissListener(onDismissListener);
                            break;
                        case "8":
                            // Category "8" opens a dive flag prompt. value starts as "" so that
                            // closing the prompt without a button, e.g. by back press, leaves it
                            // empty.
                            value = "";
                            Dialog mAddFlagDialog = new Dialog(activity, R.style.CustomDialog);
                            mAddFlagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mAddFlagDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            AddDiveFlagDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.add_dive_flag_dialog, null, false);
                            mAddFlagDialog.setContentView(dialogBinding.getRoot());
                            mAddFlagDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            mAddFlagDialog.getWindow().setGravity(Gravity.BOTTOM);

                            // The logo is looked up by the current categoryId field, which this
                            // branch does not set; when reached from the grid it already equals
                            // the tapped ID.
                            String imagePath = activity.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo(categoryId);
                            Glide.with(activity).load(imagePath).into(dialogBinding.imageView3);


                            // Here the caller's listener goes on the prompt rather than on the
                            // category sheet, so the caller is told only after the prompt closes.
                            mAddFlagDialog.setOnDismissListener(onDismissListener);
                            mAddFlagDialog.show();

                            // Send records "0" and follow records "1" before dismissing, so the
                            // listener sees the new value.
                            dialogBinding.btnSend.setOnClickListener(view -> {
                                value = "0";
                                mAddFlagDialog.dismiss();
                            });

                            dialogBinding.btnFollow.setOnClickListener(view -> {
                                value = "1";
                                mAddFlagDialog.dismiss();
                            });

                            break;
                        default:
                            subCategoryId = csSubCategories.get(0).getID();
                            addCSDialog.setOnDismissListener(onDismissListener);
                            break;
                    }
                }
                // Runs for every non-null emission, closing the category sheet whichever branch
                // ran. Branches 5, 6 and default attach the listener first, so this dismissal
                // reports their choice. With several subcategories, the second sheet reports the
                // choice instead.
                addCSDialog.dismiss();
            }
        });
    }

    public String getValue() {
        return value;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setDialogDismiss(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Collects a free-text map issue in a non-cancelable sheet. On send, categoryId becomes
     * "MapIssue" and the typed text goes into subCategoryId, not value. Closing with X sets
     * categoryId to "", and since the listener fires on both paths, that value marks a cancel.
     */
    public void showFixChartDialog(DialogInterface.OnDismissListener onDismissListener) {
        Utils.logEvent(activity, "map_issue_start", null);
        Dialog mMapIssueDialog = new Dialog(activity, R.style.CustomDialog);
        mMapIssueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mMapIssueDialog.setCancelable(false);
        mMapIssueDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AddMapIssueDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.add_map_issue_dialog, null, false);
        mMapIssueDialog.setContentView(dialogBinding.getRoot());
        mMapIssueDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMapIssueDialog.getWindow().setGravity(Gravity.BOTTOM);

        mMapIssueDialog.show();

        dialogBinding.btnSend.setOnClickListener(view -> {

            // Only an exactly empty string is rejected; text of only spaces passes.
            if (!dialogBinding.complain.getText().toString().equalsIgnoreCase("")) {
                Utils.hideKeyboardFrom(activity, dialogBinding.complain);
                categoryId = "MapIssue";
                subCategoryId = dialogBinding.complain.getText().toString();
                mMapIssueDialog.dismiss();
            } else {
                KWToast.showErrorMessage(activity, "Please type the issue");
            }
        });

        // Attached before any button can be tapped, so both send and close reach the caller's
        // listener.
        mMapIssueDialog.setOnDismissListener(onDismissListener);

        dialogBinding.ivClose.setOnClickListener(view -> {
            categoryId = "";
            mMapIssueDialog.dismiss();
        });
    }

    /**
     * Asks for a name and notes, both of which must be non-blank after trimming. They are checked
     * in that order, so only the first missing field shows an error. On success the shared fields
     * are repurposed: subCategoryId becomes "addLocation", categoryId holds the untrimmed name and
     * value the untrimmed notes. The listener is attached only on success, so the X button closes
     * without notifying the caller.
     */
    private void showSaveLocationDialog(DialogInterface.OnDismissListener onDismissListener) {
        Dialog mContactUsDialog = new Dialog(activity, R.style.CustomDialog3);
        mContactUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContactUsDialog.setCancelable(false);
        mContactUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AddSaveMyLocationDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.add_save_my_location_dialog, null, false);
        mContactUsDialog.setContentView(dialogBinding.getRoot());
        mContactUsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContactUsDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The logo is looked up with whatever categoryId holds now, before this form overwrites it
        // with the typed name.
        String imagePath = activity.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo(categoryId);
        Glide.with(activity).load(imagePath).into(dialogBinding.imageView3);

        mContactUsDialog.show();

        dialogBinding.btnSend.setOnClickListener(view -> {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Hides the keyboard only when a view in the dialog has focus, because the window
            // token comes from that view.
            if (mContactUsDialog.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(mContactUsDialog.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (TextUtils.isEmpty(dialogBinding.edName.getText().toString().trim())) {
                dialogBinding.edName.setError("Enter name");
            } else if (TextUtils.isEmpty(dialogBinding.edNotes.getText().toString().trim())) {
                dialogBinding.edNotes.setError("Enter note");
            } else {
                subCategoryId = "addLocation";
                categoryId = dialogBinding.edName.getText().toString();
                value = dialogBinding.edNotes.getText().toString();

                mContactUsDialog.setOnDismissListener(onDismissListener);

                mContactUsDialog.dismiss();
            }
        });

        dialogBinding.ivClose.setOnClickListener(view -> mContactUsDialog.dismiss());
    }

    /**
     * Shows an intro sheet first unless the user earlier ticked "don't ask"; otherwise it goes
     * straight to the save location form. setSaveSpotShow(true) is stored only if the box is
     * checked when send is tapped.
     */
    public void showSaveSpotDialog(DialogInterface.OnDismissListener onDismissListener) {
        Utils.logEvent(activity, "saved_spot_start", null);
        if (!KnowWake.getInstance().isSaveSpotShow()) {
            Dialog mContactUsDialog = new Dialog(activity, R.style.CustomDialog);
            mContactUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mContactUsDialog.setCancelable(false);

            mContactUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AddSaveLocationDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.add_save_location_dialog, null, false);
            mContactUsDialog.setContentView(dialogBinding.getRoot());
            mContactUsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mContactUsDialog.getWindow().setGravity(Gravity.BOTTOM);

            mContactUsDialog.show();

            String imagePath = activity.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo(categoryId);
            Glide.with(activity).load(imagePath).into(dialogBinding.imageView3);

            dialogBinding.btnSend.setOnClickListener(view -> {
                Utils.logEvent(activity, "saved_spot_ok", null);
                if (dialogBinding.cbDontAsk.isChecked()) {
                    KnowWake.getInstance().setSaveSpotShow(true);
                }
                // The intro closes with no listener, so the caller hears only from the form that
                // follows, which receives the same listener.
                mContactUsDialog.dismiss();
                showSaveLocationDialog(onDismissListener);
            });
        } else {
            showSaveLocationDialog(onDismissListener);
        }
    }

    /**
     * A second grid sheet using the same layout and row arithmetic as the category sheet. Tapping
     * a tile stores its ID and closes with the caller's listener. It is a separate local dialog,
     * so the field addCSDialog is unaffected.
     */
    private void showSubCategoryDialog(List<CSSubCategory> subCategoryList, String hazard_time_limits) {
        Dialog addCSDialog = new Dialog(activity, R.style.CustomDialog1);
        addCSDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addCSDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AddCrowdListingActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_add_map_pin, null, false);
        addCSDialog.setContentView(binding.getRoot());
        addCSDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addCSDialog.getWindow().setGravity(Gravity.BOTTOM);

        binding.ivClose.setOnClickListener(view -> addCSDialog.dismiss());

        if (subCategoryList != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            binding.poiRecyclerView.setLayoutManager(layoutManager);
            SubCSChooseAdapter adapter = new SubCSChooseAdapter(activity, subCategoryList);
            binding.poiRecyclerView.setAdapter(adapter);
            int count;
            if ((subCategoryList.size() % 3) != 0) {
                count = (subCategoryList.size() / 3) + 1;
            } else {
                count = (subCategoryList.size() / 3);
            }

            float itemHeight = Utils.convertDpToPx(activity, 132);
            int pxHeight = (int) Math.ceil(itemHeight);
            binding.poiRecyclerView.getLayoutParams().height = pxHeight * count;

            adapter.setItemClickListener((view, position) -> {
                subCategoryId = subCategoryList.get(position).getID();
                addCSDialog.setOnDismissListener(onDismissListener);
                addCSDialog.dismiss();
            });
        }

        // The time-limit radio group is made visible only when the category has hazard time
        // limits; otherwise it keeps the layout's own visibility.
        if (!Utils.isEmpty(hazard_time_limits)) {
            binding.rgTimeLimit.setVisibility(View.VISIBLE);
        }
        // value defaults to the temporary label before any choice, even while the group is hidden,
        // so this path sets value without a tap.
        value = binding.rbTemporary.getText().toString();
        binding.rgTimeLimit.setOnCheckedChangeListener((radioGroup, i) -> {

            // Any checked ID other than temporary or permanent maps to the tidal label.
            if (i == R.id.rb_temporary) {
                value = binding.rbTemporary.getText().toString();
            } else if (i == R.id.rb_permanent) {
                value = binding.rbPermanent.getText().toString();
            } else {
                value = binding.rbTidal.getText().toString();
            }
        });

        addCSDialog.show();
    }
}
