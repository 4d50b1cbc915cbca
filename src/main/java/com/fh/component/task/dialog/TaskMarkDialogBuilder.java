/*
 * Builds a transparent dialog shown after signing in, with the coins just earned and a hint naming
 * tomorrow's reward. Both values come from chained setters that must be called before create,
 * since onCreateContent reads them while building the content.
 */
package com.fh.component.task.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fh.component.task.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;


public class TaskMarkDialogBuilder extends QMUIDialogBuilder<TaskMarkDialogBuilder> {

    private String markCoinNum;
    private String tomorrowMarkCoinNum;

    public TaskMarkDialogBuilder(Context context) {
        super(context);
    }

    public TaskMarkDialogBuilder setMarkCoinNum(String markCoinNum) {
        this.markCoinNum = markCoinNum;
        return this;
    }

    public TaskMarkDialogBuilder setTomorrowMarkCoinNum(String tomorrowMarkCoinNum) {
        this.tomorrowMarkCoinNum = tomorrowMarkCoinNum;
        return this;
    }

    @Override
    public View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context) {
        View markView = LayoutInflater.from(context).inflate(R.layout.task_dialog_mark, null);
        TextView tvNum = markView.findViewById(R.id.tv_coin_num);
        TextView tvBottomHint = markView.findViewById(R.id.tv_bottom_hint);

        tvNum.setText(markCoinNum);
        // The hint reads as "sign in tomorrow to get N coins" with tomorrowMarkCoinNum as N; if
        // that setter was never called, string concatenation inserts the text null.
        tvBottomHint.setText("明日签到可获得" + tomorrowMarkCoinNum + "金币");
        markView.findViewById(R.id.ib_close).setOnClickListener(v -> dialog.dismiss());
        return markView;
    }

    @Override
    public QMUIDialog create() {
        return create(R.style.TransparentDialog);
    }
}
