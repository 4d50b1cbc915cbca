/*
 * Builds the privacy consent dialog on QMUI. onCreateContent inflates the layout and turns each
 * agreement title, in brackets in the string resource, into a link that opens an H5 page for that
 * title. It then wires the two buttons to onChoice. The dialog closes before the callback runs,
 * and with no callback set the choice is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

/**
 * First-start privacy dialog: the agreement text (its two agreement titles open the agreement
 * pages) with "agree" and "refuse". Either button closes the dialog and reports the choice.
 */
public class PrivacyDialogBuilder extends QMUIDialogBuilder<PrivacyDialogBuilder> {

    public interface Callback {
        void onResult(boolean isAgree);
    }

    private static final String AGREEMENT_URL = "https://h5.agreement.example/agreementRules/agreement.html?type=";

    private Callback callback;

    public PrivacyDialogBuilder(Context context) {
        super(context);
    }

    public PrivacyDialogBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        TextView content = view.findViewById(R.id.tv_privacy_content);
        SpannableString text = new SpannableString(context.getString(R.string.privacy_content));
        // The titles must match the text of R.string.privacy_content exactly. A title that is not
        // found stays plain text.
        linkAgreement(text, "示例应用用户注册服务协议");
        linkAgreement(text, "隐私政策");
        content.setText(text);
        // Taps on a ClickableSpan reach onClick only with LinkMovementMethod set.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> onChoice(dialog, true));
        view.findViewById(R.id.tv_privacy_refuse).setOnClickListener(v -> onChoice(dialog, false));
        return view;
    }

    private void linkAgreement(SpannableString text, String title) {
        // Only the first occurrence of the bracketed title is linked.
        int start = text.toString().indexOf("《" + title + "》");
        if (start < 0) {
            return;
        }
        // The span covers the title and both brackets, hence the + 2. For example, a 4-character
        // title found at index 5 spans 5 to 11.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The title is appended as the type parameter, so each link opens the page for its
                // own agreement.
                RouterManager.openH5(AGREEMENT_URL + title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1F7DFF"));
            }
        }, start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onChoice(QMUIDialog dialog, boolean agree) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(agree);
        }
    }
}
