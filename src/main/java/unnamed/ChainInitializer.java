package unnamed;

import android.widget.LinearLayout;

public class ChainInitializer extends ChainBuilder {

    public ChainInitializer(){
        super();
        // Runs after super(), so the base constructor finishes before any steps are added.
        setupChain();
    }

    private void setupChain(){
        setOrientation(LinearLayout.VERTICAL);

        add(new ChainStep(2))
                .add(new ChainLink())
                .add(new ChainStep(1));
    }
}
