// Stand-in for net.sourceforge.zbar.Symbol of the ZBar Android bindings (not served): one decoded code.
package net.sourceforge.zbar;

public class Symbol {
    /**
     * Only the text is kept; ZBar's Symbol also gives the code type.
     */
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
