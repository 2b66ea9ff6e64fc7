package callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * An editor action listener that passes each action on to contract with the sourceId it was made
 * with.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    final OnEditorActionContract contract;
    final int sourceId;

    public EditorActionHandler(OnEditorActionContract contract, int sourceId) {
        this.contract = contract;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return contract.onEditorAction(sourceId, v, actionId, event);
    }

    public interface OnEditorActionContract {
        boolean onEditorAction(int sourceId, TextView v, int actionId, KeyEvent event);
    }
}
