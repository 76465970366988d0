package fme;

/**
 * Validações dos campos e das colunas. Os números aceitam vírgula ou ponto.
 */
class CFLib {

    static final String NUMERO = "\\d+([.,]\\d+)?";

    static final CFType VLD_VALOR = new CFType(NUMERO) {
        boolean valido(String s) { return super.valido(s) && _lib.to_double(s) > 0; }
    };
    static final CFType VLD_VALOR_0 = new CFType(NUMERO);
    static final CFType VLD_NIF = new CFType("\\d{9}") {
        // dígito de controlo: 11 menos o resto por 11 da soma pesada dos oito primeiros, 0 acima de 9
        boolean valido(String s) {
            if (!super.valido(s)) return false;
            int soma = 0;
            for (int i = 0; i < 8; i++) soma += (s.charAt(i) - '0') * (9 - i);
            int d = 11 - soma % 11;
            return (d > 9 ? 0 : d) == s.charAt(8) - '0';
        }
    };
    static final CFType VLD_COD_POSTAL = new CFType("\\d{4}-\\d{3}");
    static final CFType VLD_EMAIL = new CFType("[^@\\s]+@[^@\\s]+");
    static final CFType_Data VLD_DATA = new CFType_Data();
    static final CFType VLD_QUAL = new CFType(null);
    static final CFType_AnoCand VLD_ANO_CAND = new CFType_AnoCand();

    // ano da candidatura: 2009 é o primeiro ano que as datas e a equipa técnica admitem
    static class CFType_AnoCand extends CFType {
        int ano_inicial = 2009;
        CFType_AnoCand() { super("\\d{4}"); }
    }
}
