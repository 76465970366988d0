/*
 * Abstract CBTabela subclass that adds no members of its own.
 */
package fme;

abstract class CBTabela_RentAgr extends CBTabela {}
