/*
 * Runnable that, when run, calls runDeferred on the host given at construction.
 */
package unnamed;

class DeferredRunner implements Runnable {
    private DeferredHost target;

    DeferredRunner(DeferredHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.runDeferred();
    }
}
