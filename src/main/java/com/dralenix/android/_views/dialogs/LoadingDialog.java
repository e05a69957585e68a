package com.dralenix.android._views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.R;
import com.dralenix.android.databinding.LoadingChartDialogBinding;

/**
 * Small progress dialog that the user cannot cancel. Callers run their blocking work in an
 * OnShowListener, so the spinner is already visible, and call hide() when the work is done.
 */
public class LoadingDialog extends Dialog {

    private final LoadingChartDialogBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loading_dialog, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
    }

    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    /**
     * Callers never dismiss and some finish their activity right after hiding, so hiding closes
     * the dialog for good.
     */
    @Override
    public void hide() {
        dismiss();
    }
}
