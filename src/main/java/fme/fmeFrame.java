package fme;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.PrintWriter;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Janela principal do formulário de candidatura: uma página por separador e o menu Ficheiro
 * (Novo, Abrir, Gravar, Validar). O argumento do arranque, quando dado, é o âmbito (F, G, FG).
 */
public class fmeFrame extends JFrame {

    // separadores com o nome de cada página
    static class CPaginas extends JTabbedPane {
        /**
         * Finds a page by its tab title and returns null when no tab has that title, since
         * indexOfTab then gives -1.
         */
        Component getPage(String nome) {
            int i = indexOfTab(nome);
            return i < 0 ? null : getComponentAt(i);
        }
    }

    static CPaginas Paginas = new CPaginas();

    public static void main(String[] args) {
        // The first argument, if given, is stored in CBData.ambito before any page is built.
        if (args.length > 0) CBData.ambito = args[0];
        // The window is built and shown on the Swing event thread.
        SwingUtilities.invokeLater(() -> new fmeFrame().setVisible(true));
    }

    fmeFrame() {
        super("Candidatura - Projecto Agrícola");
        Paginas.addTab("IdPromotor2", new Frame_IdPromotor2());
        Paginas.addTab("PlanoDemonstracao", new Frame_PlanoDemonstracao());
        Paginas.addTab("RentabOp4", new Frame_RentabOp4());
        Paginas.addTab("RentAgr1", new Frame_RentAgr1());
        Paginas.addTab("Parceria", new Frame_Parceria());
        Paginas.addTab("Promotor", new Frame_Promotor());
        Paginas.addTab("Documentos", new Frame_Doc1());
        // Called only after all seven pages are in Paginas. The tests then expect each table's
        // JTable to sit inside the page named by its getPagina.
        CBData.criar();

        JMenu m = new JMenu("Ficheiro");
        item(m, "Novo", e -> novo());
        item(m, "Abrir", e -> ficheiro(true));
        item(m, "Gravar", e -> ficheiro(false));
        // Shows the text from validar() in a 20 by 70 scrollable text area inside an information
        // dialog.
        item(m, "Validar", e -> JOptionPane.showMessageDialog(this, new JScrollPane(new JTextArea(validar(), 20, 70)), "Validar", JOptionPane.INFORMATION_MESSAGE));
        JMenuBar b = new JMenuBar();
        b.add(m);
        setJMenuBar(b);
        add(Paginas);
        setSize(900, 560);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    static void item(JMenu m, String nome, ActionListener a) {
        JMenuItem i = new JMenuItem(nome);
        i.addActionListener(a);
        m.add(i);
    }

    // coloca numa linha da página um rótulo e os seus componentes
    static void linha(JPanel p, int y, String rotulo, JComponent... cs) {
        JLabel l = new JLabel(rotulo);
        l.setBounds(10, y, 290, 22);
        p.add(l);
        int x = 300;
        for (JComponent c : cs) {
            // A checkbox gets 100 px and any other component 250 px, each followed by a 10 px gap,
            // so a Sim and a Não checkbox start at x 300 and 410.
            int w = c instanceof JCheckBox ? 100 : 250;
            c.setBounds(x, y, w, 22);
            p.add(c);
            x += w + 10;
        }
    }

    /**
     * Opens an open or a save chooser. Cancelling returns without action, and any exception from
     * reading or writing is shown in an error dialog with its message.
     */
    void ficheiro(boolean abrir) {
        JFileChooser fc = new JFileChooser();
        if ((abrir ? fc.showOpenDialog(this) : fc.showSaveDialog(this)) != JFileChooser.APPROVE_OPTION) return;
        try {
            if (abrir) abrir(fc.getSelectedFile());
            else gravar(fc.getSelectedFile());
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Erro no ficheiro: " + ex.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }

    static void novo() {
        // A table is cleared, and every field of a registo is set to the empty string. Any item
        // that is not a CBTabela is cast to CBRegisto.
        for (Object o : CBData.todos())
            if (o instanceof CBTabela) ((CBTabela) o).clear();
            else for (CHCampo c : ((CBRegisto) o).Campos) c.setStringValue("");
    }

    // valida cada registo e tabela, pela ordem das páginas, e lista as mensagens
    static String validar() {
        StringBuilder s = new StringBuilder();
        for (Object o : CBData.todos()) {
            CHValid_Grp g;
            if (o instanceof CBTabela) {
                CBTabela t = (CBTabela) o;
                // Ends any open cell edit so that the value being typed is included in the check.
                t.handler.stop_editing();
                g = t.validar(null, t.getPagina());
            } else g = ((CBRegisto) o).validar(null, ((CBRegisto) o).getPagina());
            // Each line is the group title, a dash and the message, for example "Equipa Técnica da
            // Operação - Lista vazia".
            for (CHValid_Msg m : g.msgs) s.append(g.titulo).append(" - ").append(m).append("\n");
        }
        // An empty builder means no group produced a message.
        return s.length() == 0 ? "O formulário não tem erros." : s.toString();
    }

    static String xml(String tag, String v) {
        // Escapes & first so that the ampersands of the entities are not escaped again: "Agro &
        // <Filhos>" becomes "Agro &amp; &lt;Filhos>".
        return "<" + tag + ">" + v.replace("&", "&amp;").replace("<", "&lt;") + "</" + tag + ">";
    }

    static void gravar(File f) throws Exception {
        PrintWriter w = new PrintWriter(f, "UTF-8");
        w.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>");
        for (Object o : CBData.todos()) {
            if (o instanceof CBTabela) {
                CBTabela t = (CBTabela) o;
                // Ends the open edit so the file holds the value shown on screen.
                t.handler.stop_editing();
                w.println("<" + t.tag + ">");
                for (String[] l : t.dados) {
                    w.print("<linha>");
                    // Writes one child element per column, in cols order and named by col_tag. Row
                    // l is read by column index, so each row array needs at least cols.length
                    // entries.
                    for (int i = 0; i < t.cols.length; i++) w.print(xml(t.cols[i].col_tag, l[i]));
                    w.println("</linha>");
                }
                w.println("</" + t.tag + ">");
            } else {
                CBRegisto r = (CBRegisto) o;
                w.println("<" + r.tag + ">");
                for (CHCampo c : r.Campos) w.println(xml(c.tag, c.v));
                // on_xml can add extra content for the registo just before its closing tag.
                w.println(r.on_xml(r.tag) + "</" + r.tag + ">");
            }
        }
        w.println("</fme>");
        w.close();
    }

    static String texto(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        // Returns the text of the first descendant with that tag, or "" when there is none, so a
        // field missing from the file loads as empty.
        return l.getLength() == 0 ? "" : l.item(0).getTextContent();
    }

    // lê um ficheiro gravado: cada página mostra o que foi gravado, como se escrito
    static void abrir(File f) throws Exception {
        Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f).getDocumentElement();
        for (Object o : CBData.todos()) {
            if (o instanceof CBTabela) {
                CBTabela t = (CBTabela) o;
                t.clear();
                // The file must hold an element for every table tag. Otherwise an exception is
                // thrown and ficheiro reports it.
                NodeList linhas = ((Element) raiz.getElementsByTagName(t.tag).item(0)).getElementsByTagName("linha");
                for (int i = 0; i < linhas.getLength(); i++) {
                    t.idx_xml++;
                    // Each saved linha element advances idx_xml once, and its values are then set
                    // through setColValue rather than written straight into dados. The round-trip
                    // test relies on this to find a BenefAmb row editable again after loading.
                    for (CHTabColModel c : t.cols) t.setColValue(c.col_tag, t.idx_xml, texto((Element) linhas.item(i), c.col_tag));
                }
                t.handler.j.repaint();
            } else {
                CBRegisto r = (CBRegisto) o;
                Element e = (Element) raiz.getElementsByTagName(r.tag).item(0);
                // Each field receives the text of its tag through setStringValue, or "" when the
                // tag is absent.
                for (CHCampo c : r.Campos) c.setStringValue(texto(e, c.tag));
            }
        }
    }
}
