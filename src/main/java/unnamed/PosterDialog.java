/*
 * Builds a QMUI dialog that shows an image file. setImage only stores the file, so it must be
 * called before build; the file is decoded when create calls onCreateContent. Without a file, the
 * image view keeps whatever the layout puts there.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import java.io.File;

/**
 * Preview of a poster that was saved to a file, with a close button.
 */
public class PosterDialog extends QMUIDialogBuilder<PosterDialog> {
    private File image;

    public PosterDialog(Context context) {
        super(context);
    }

    public PosterDialog setImage(File image) {
        this.image = image;
        return this;
    }

    public QMUIDialog build() {
        return create();
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.alliance_dialog_poster, null);
        ImageView poster = view.findViewById(R.id.iv_poster);
        if (image != null) {
            // The file is decoded at full size with no options. decodeFile gives null for an
            // unreadable file, which leaves the view with no image.
            poster.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
        }
        // The close button dismisses the dialog this builder created, not some other one.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        return view;
    }
}
