package callback;

import android.view.View;

/**
 * A click listener that passes each click on to callback with the sourceId it was made with.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback callback;
    final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(sourceId, v);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View v);
    }
}
