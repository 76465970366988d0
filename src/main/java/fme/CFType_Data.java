package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Data no formato aaaa-mm-dd.
 */
class CFType_Data extends CFType {

    CFType_Data() { super(null); }

    boolean valido(String s) { return parse_date(s) != null; }

    // a data, ou null quando o texto está em branco ou não é uma data válida
    static Date parse_date(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            return s.matches("\\d{4}-\\d{2}-\\d{2}") ? f.parse(s) : null;
        } catch (ParseException e) {
            return null;
        }
    }
}
