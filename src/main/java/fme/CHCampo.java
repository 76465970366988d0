package fme;

/**
 * Campo de um registo: v é o valor em texto, "" quando em branco.
 */
abstract class CHCampo {

    String tag;
    String v = "";
    CBRegisto reg = null;

    boolean isEmpty() { return v.equals(""); }

    String getStringValue() { return v; }

    // guarda o valor e mostra-o no componente
    abstract void setStringValue(String s);
}
