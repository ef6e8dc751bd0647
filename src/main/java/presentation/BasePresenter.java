/*
 * Subclasses call view without null checks, so their methods must run between setView and destroy.
 */
package presentation;

/**
 * Base of the presenters: holds the view from setView until destroy drops it.
 */
public abstract class BasePresenter<V> {
    protected V view;

    public void setView(V view) {
        this.view = view;
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        view = null;
    }
}
