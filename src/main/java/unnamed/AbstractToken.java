/*
 * Base for tokens carrying a trimmerId fixed at construction.
 */
package unnamed;

public abstract class AbstractToken {
    public final int trimmerId;

    public AbstractToken(int trimmerId) {
        this.trimmerId = trimmerId;
    }
}
