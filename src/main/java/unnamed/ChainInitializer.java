package unnamed;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.widget.LinearLayout;

public class ChainInitializer extends TransitionSet {

    public ChainInitializer(){
        super();
        // Runs after super(), so the base constructor finishes before any steps are added.
        setupChain();
    }

    private void setupChain(){
        setOrdering(LinearLayout.VERTICAL);

        addTransition(new Fade(2))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(1));
    }
}
