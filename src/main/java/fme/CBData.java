package fme;

/**
 * Os dados do formulário: o âmbito dado no arranque e todos os registos e tabelas.
 */
class CBData {

    static String ambito = "";

    static CBRegisto_ParamProj ParamProj;
    static CBRegisto_ProjInd Proj;
    static CBTabela_BenefAmb BenefAmb;
    static CBRegisto_BenefAmbiental BenefAmbiental;
    static CBTabela_CustosAgr CustosAgr;
    static CBTabela_CustosAgr.CBRegisto_RentText RentText;
    static CBTabela_EquipaTecn EquipaTecn;
    static CBRegisto_Promotor Promotor;
    static CBRegisto_Doc1 Doc1;
    static CBTabela Entidades; // só lida por EquipaTecn._populate_n_entidade, que nenhuma coluna chama

    // constrói os registos e as tabelas, pela ordem das páginas (as páginas já existem)
    static void criar() {
        ParamProj = new CBRegisto_ParamProj();
        Proj = new CBRegisto_ProjInd();
        BenefAmb = new CBTabela_BenefAmb();
        BenefAmbiental = new CBRegisto_BenefAmbiental();
        CTabela locais = new CTabela("locais", new String[][] { { "1" }, { "2" }, { "3" }, { "4" }, { "5" } });
        CustosAgr = new CBTabela_CustosAgr("RentAgr1", "CustosAgr", locais, null, null, false, false);
        RentText = CustosAgr.new CBRegisto_RentText("RentAgr1", "RentText");
        EquipaTecn = new CBTabela_EquipaTecn();
        Promotor = new CBRegisto_Promotor();
        Doc1 = new CBRegisto_Doc1();
    }

    // registos (CBRegisto) e tabelas (CBTabela), pela ordem das páginas
    static Object[] todos() {
        return new Object[] { ParamProj, Proj, BenefAmb, BenefAmbiental, CustosAgr, RentText, EquipaTecn, Promotor, Doc1 };
    }
}
