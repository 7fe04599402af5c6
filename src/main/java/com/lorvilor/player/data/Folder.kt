/*
 * Pairs a folder name with the list of songs it holds.
 */
package com.lorvilor.player.data

data class Folder(val name:String,val songs:List<Song>)
