/*
 * Builds a transparent dialog whose confirm button looks up a task provider by router path and
 * runs it with the host activity, while the close button only dismisses.
 */
package com.fh.component.task.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fh.component.task.R;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProvider;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;

import unnamed.RouterManager;

public class TaskBindWxBuilder extends QMUIDialogBuilder<TaskBindWxBuilder> {

    /**
     * Kept because the provider's runTask needs a BaseActivity, not the plain context passed to
     * onCreateContent.
     */
    private BaseActivity activity;

    public TaskBindWxBuilder(BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
    }

    @Override
    public View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, Context context) {
        View bindWxView = LayoutInflater.from(context).inflate(R.layout.task_dialog_bind_wx, null);
        bindWxView.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            // The router returns a generic object that is cast to ITaskProvider; the dialog is
            // dismissed only after runTask returns.
            ITaskProvider taskProvider = (ITaskProvider) RouterManager.getInstance().build("/bindwx/task").navigation();
            taskProvider.runTask(activity);
            dialog.dismiss();
        });
        bindWxView.findViewById(R.id.ib_close).setOnClickListener(v -> dialog.dismiss());
        return bindWxView;
    }

    @Override
    public QMUIDialog create() {
        return super.create(R.style.TransparentDialog);
    }
}
