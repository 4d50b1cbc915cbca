/*
 * Connects TaskConversionActivity's annotated fields and click handler to views found under the
 * given root, and undoes this on unbind. The one-argument constructor uses the window's decor view
 * as that root. The history button gets a debouncing click listener that calls onRecordClick, and
 * the balance text view is looked up by id and type. A view missing from the layout makes
 * findRequiredView fail during binding.
 */
package com.fh.component.task.mvp.conversion;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fh.component.task.R;
import com.welroria.common.common.list.CommonRefreshMvpActivity_ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class TaskConversionActivity_ViewBinding extends CommonRefreshMvpActivity_ViewBinding {
  private TaskConversionActivity target;

  private View btnConversionHistoryView;

  public TaskConversionActivity_ViewBinding(TaskConversionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskConversionActivity_ViewBinding(final TaskConversionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_conversion_history, "field 'btnConversionHistory' and method 'onRecordClick'");
    target.btnConversionHistory = Utils.castView(view, R.id.btn_conversion_history, "field 'btnConversionHistory'", QMUIRoundButton.class);
    // Kept so that unbind can remove the click listener later.
    btnConversionHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecordClick();
      }
    });
    target.tvBalanceCoin = Utils.findRequiredViewAsType(source, R.id.tv_balance_coin, "field 'tvBalanceCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskConversionActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConversionHistory = null;
    target.tvBalanceCoin = null;

    btnConversionHistoryView.setOnClickListener(null);
    btnConversionHistoryView = null;

    super.unbind();
  }
}
