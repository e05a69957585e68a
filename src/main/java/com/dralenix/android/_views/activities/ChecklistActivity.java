/*
 * Edits a saved checklist whose state is a string of '1' and '0' characters, one per checkbox,
 * read from and written back to the application object. The 32 boxes in four groups map to string
 * positions in a fixed order, and each toggle rewrites one character and saves the whole string.
 */
package com.dralenix.android._views.activities;

import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.ActivityCheckListBinding;

public class ChecklistActivity extends AppCompatActivity {

    private ActivityCheckListBinding binding;
    private String checkList;
    private KnowWake application;
    /**
     * One listener serves every box, reading the string index from the tag that setCheckBoxes
     * stores on each box.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> setCheckList((int) compoundButton.getTag(), b);
    private CheckBox[] checkBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checklist);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(v -> {
            finish();
        });

        checkList = application.getCheckList();

        // Array order fixes each box's index: c1 is 0, s1 is 9, pc1 is 17 and ps8 is 31, so the
        // stored string needs at least 32 characters, and reordering this list would move saved
        // ticks onto other boxes.
        checkBoxes = new CheckBox[]{
                binding.required.c1, binding.required.c2, binding.required.c3,
                binding.required.c4, binding.required.c5, binding.required.c6,
                binding.required.c7, binding.required.c8,binding.required.c9
                , binding.recommend.s1, binding.recommend.s2,
                binding.recommend.s3, binding.recommend.s4, binding.recommend.s5,
                binding.recommend.s6, binding.recommend.s7, binding.recommend.s8
                ,  binding.requiredP.pc1, binding.requiredP.pc2,
                binding.requiredP.pc3, binding.requiredP.pc4, binding.requiredP.pc5,
                binding.requiredP.pc6, binding.requiredP.pc7,
                binding.recommendP.ps1, binding.recommendP.ps2,
                binding.recommendP.ps3, binding.recommendP.ps4, binding.recommendP.ps5,
                binding.recommendP.ps6, binding.recommendP.ps7, binding.recommendP.ps8
        };

        setCheckBoxes();
    }

    public void setCheckBoxes() {
        for (int i = 0; i < checkBoxes.length; i++) {
            // The box is set before its listener is attached, so restoring saved state does not
            // write back to the application.
            checkBoxes[i].setChecked(checkList.charAt(i) == '1');
            checkBoxes[i].setTag(i);
            checkBoxes[i].setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    private void setCheckList(int position, boolean checked) {
        char[] chars = checkList.toCharArray();
        chars[position] = checked ? '1' : '0';
        checkList = String.valueOf(chars);
        application.setCheckList(checkList);
    }
}
