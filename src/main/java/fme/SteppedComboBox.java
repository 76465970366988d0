package fme;

import java.awt.Dimension;
import javax.swing.JComboBox;

/**
 * Combo cuja lista aberta tem pelo menos popupWidth de largura.
 */
class SteppedComboBox extends JComboBox<String> {

    int popupWidth;
    boolean layingOut = false;

    SteppedComboBox(int popupWidth) { this.popupWidth = popupWidth; }

    public void doLayout() {
        layingOut = true;
        super.doLayout();
        layingOut = false;
    }

    // a lista aberta toma a largura daqui; a disposição do próprio combo não
    public Dimension getSize() {
        Dimension d = super.getSize();
        if (!layingOut) d.width = Math.max(d.width, popupWidth);
        return d;
    }
}
