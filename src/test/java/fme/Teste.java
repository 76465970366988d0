package fme;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Arranque comum aos testes: a janela do programa, uma vez, e um formulário novo em cada teste.
 * As caixas de diálogo que se abrem são contadas e fechadas.
 */
class Teste {

    static volatile int dialogos = 0;

    static void iniciar() {
        if (CBData.ParamProj == null) {
            new fmeFrame();
            new Timer(100, e -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing()) {
                        dialogos++;
                        w.dispose();
                    }
            }).start();
        }
        CBData.ambito = "";
        fmeFrame.novo();
    }

    // escreve no campo e sai dele, como o utilizador
    static void escrever(JTextField f, String s) {
        f.setText(s);
        for (FocusListener l : f.getFocusListeners()) l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
    }
}
