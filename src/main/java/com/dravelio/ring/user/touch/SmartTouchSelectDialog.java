/*
 * Presents a bottom dialog that lists SmartTouchModel entries and lets the user pick one. A row
 * tap marks that row checked, clears the rest and remembers the model. OK passes the remembered
 * model to the done listener and closes the dialog. Views are built in onCreate, so setMode and
 * setSmartTouchList only take effect once the dialog has been shown.
 */
package com.dravelio.ring.user.touch;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.DialogSmartTouchBinding;

import java.util.List;

public class SmartTouchSelectDialog extends Dialog {
    DialogSmartTouchBinding binding;
    SmartTouchAdapter smartTouchAdapter;
    private OnDoneClickListener onDoneClickListener;
    /**
     * Stays null until a row is tapped; OK then just dismisses without calling the listener.
     */
    private SmartTouchModel touchModel;

    public SmartTouchSelectDialog(Context context) {
        super(context, R.style.UserInfoChoiceDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initLayout();
    }

    private void initLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // On a 1080×2400 px display the dialog becomes 1080 px wide and 1920 px tall, anchored to
        // the bottom.
        lp.height = (int) (dm.heightPixels * 0.8);
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        binding = DialogSmartTouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnOk.setOnClickListener(v -> {
            // The dialog dismisses whether or not a selection was reported.
            if (onDoneClickListener != null && touchModel != null) {
                onDoneClickListener.onDoneClick(touchModel);
            }
            dismiss();
        });

        initTouchList();
    }

    /**
     * Reads binding, so it must be called after onCreate has run; values other than 0 and 1 change
     * nothing.
     */
    public void setMode(int mode) {
        if (mode == 0) {
            binding.llTapMotion.setVisibility(View.GONE);
            binding.tvSmartTouch.setText(R.string.touch_control_title);
        } else if (mode == 1) {
            binding.llTapMotion.setVisibility(View.VISIBLE);
            binding.tvSmartTouch.setText(R.string.tap_motion_title);
        }

    }

    /**
     * Returns the dialog so the call can be chained.
     */
    public SmartTouchSelectDialog setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
        this.onDoneClickListener = onDoneClickListener;
        return this;
    }

    private void initTouchList() {
        smartTouchAdapter = new SmartTouchAdapter();
        smartTouchAdapter.setOnItemClickListener(new SmartTouchAdapter.OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(SmartTouchModel smartTouchModel) {
                touchModel = smartTouchModel;
                List<SmartTouchModel> data = smartTouchAdapter.getData();

                // Keeps a single selection: after a tap on row 2 of 4, row 2 is checked and rows
                // 0, 1 and 3 are cleared.
                for (int i = 0; i < data.size(); i++) {
                    if (i == smartTouchAdapter.getItemPosition(touchModel)) {
                        data.get(i).setChecked(true);
                        touchModel.getTouchType();
                        CRPRemoteControlType type = CRPRemoteControlType.SHORT_VIDEO;
                    } else {
                        data.get(i).setChecked(false);
                    }
                }

                // Every row is rebound so that all checkboxes reflect the new flags.
                smartTouchAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(RingApplication.getAppContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvSmartTouchList.setAdapter(smartTouchAdapter);
        binding.rcvSmartTouchList.setLayoutManager(manager);
    }

    public void setSmartTouchList(List<SmartTouchModel> smartTouchList) {
        if (smartTouchAdapter != null && smartTouchList != null) {
            // Ignored before onCreate or for a null list; otherwise the given models become the
            // rows that the selection loop edits.
            smartTouchAdapter.setNewInstance(smartTouchList);
        }
    }

    public interface OnDoneClickListener {
        void onDoneClick(SmartTouchModel smartTouchModel);
    }
}
