/*
 * Static code tables, each row a code followed by its description, created when the class loads.
 * VendeLink rows are a sector code followed by an activity code, the shape set_filter reads.
 */
package fme;

/**
 * Tabelas de códigos do formulário (código, descrição); VendeLink emparelha sector e actividade.
 */
class CTabelas {

    static final String[][] sectores = {
        { "01", "Culturas Temporárias" }, { "02", "Culturas Permanentes" }, { "03", "Pecuária" } };
    static final String[][] actividades = {
        { "011", "Cereais" }, { "012", "Hortícolas" }, { "021", "Vinha" }, { "022", "Olival" },
        { "031", "Bovinos" }, { "032", "Ovinos e Caprinos" } };

    static CTabela SectAgro = new CTabela("sectores", sectores);
    static CTabela ActivAgro = new CTabela("actividades", actividades);
    /**
     * These are separate CTabela objects over the same row arrays, so their filtro state stays
     * apart from SectAgro and ActivAgro.
     */
    static CTabela SectAgroF1 = new CTabela("sectores", sectores);
    static CTabela ActivAgroF1 = new CTabela("actividades", actividades);
    /**
     * Example: ActivAgro.set_filter(VendeLink, "02") keeps only rows 021 Vinha and 022 Olival.
     */
    static CTabela VendeLink = new CTabela("vende", new String[][] {
        { "01", "011" }, { "01", "012" }, { "02", "021" }, { "02", "022" }, { "03", "031" }, { "03", "032" } });
    static CTabela HabLiterarias = new CTabela("habilitacoes", new String[][] {
        { "1", "Ensino Básico" }, { "2", "Ensino Secundário" }, { "3", "Bacharelato" },
        { "4", "Licenciatura" }, { "5", "Mestrado" }, { "6", "Doutoramento" } });
}
