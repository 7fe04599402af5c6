/*
 * Holds an album's key, title, artist, year and songs.
 */
package com.lorvilor.player.data

data class Album(val key:String,val title:String,val artist:String,val songs:List<Song>,val year:Int)
