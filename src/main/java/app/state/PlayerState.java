/*
 * Subclass of p_2 implementing m_2 that holds a mutable playlist reference.
 */
package app.state;

import E0.m_2;

import F0.n_2;

import g0.p_2;

public final class PlayerState extends p_2 implements m_2 {

    public n_2 playlist;
}
