package fme;

class _lib {

    // o número, com vírgula ou ponto; 0 quando em branco ou inválido
    static double to_double(String s) {
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
