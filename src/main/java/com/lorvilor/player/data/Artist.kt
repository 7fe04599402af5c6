/*
 * Pairs an artist name with its songs and an integer albums value.
 */
package com.lorvilor.player.data

data class Artist(val name:String,val songs:List<Song>,val albums:Int)
