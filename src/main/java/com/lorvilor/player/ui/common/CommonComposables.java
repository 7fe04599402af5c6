/*
 * Builds thirteen wrapped callbacks once, when the class is loaded, by handing each singleton from
 * this package to a new c0.a_2 along with its own integer constant and false, and exposes each
 * through a getter on INSTANCE. Every getter returns the same object on every call, so callers
 * share one wrapper per label or icon rather than making new ones.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import c0.a_2;

public final class CommonComposables {
   /**
    * INSTANCE is created before the static block runs; its empty constructor reads no fields, so
    * the fields that are still null at that moment are never seen.
    */
   public static final CommonComposables INSTANCE = new CommonComposables();
   /**
    * These fields are written only in the static block below and never reassigned, so the getters
    * return them without any checks.
    */
   private static e_2 moreIconLambda;
   private static e_2 playNextTextLambda;
   private static e_2 playNextIconLambda;
   private static e_2 addToQueueTextLambda;
   private static e_2 addToQueueIconLambda;
   private static e_2 addToPlaylistTextLambda;
   private static e_2 addToPlaylistIconLambda;
   private static e_2 albumIconLambda;
   private static e_2 goToArtistTextLambda;
   private static e_2 artistIconLambda;
   private static e_2 goToAlbumTextLambda;
   private static e_2 removeFromSwellTextLambda;
   private static e_2 removeIconLambda;

   /**
    * Public, so more instances can be made, but every instance reads the same static fields.
    */
   public CommonComposables() {
   }

   /**
    * Getters pair up as text and icon, such as getPlayNextTextLambda with getPlayNextIconLambda,
    * while getMoreIconLambda has no text partner.
    */
   public final e_2 getMoreIconLambda() {
      return moreIconLambda;
   }

   public final e_2 getPlayNextTextLambda() {
      return playNextTextLambda;
   }

   public final e_2 getPlayNextIconLambda() {
      return playNextIconLambda;
   }

   public final e_2 getAddToQueueTextLambda() {
      return addToQueueTextLambda;
   }

   public final e_2 getAddToQueueIconLambda() {
      return addToQueueIconLambda;
   }

   public final e_2 getAddToPlaylistTextLambda() {
      return addToPlaylistTextLambda;
   }

   public final e_2 getAddToPlaylistIconLambda() {
      return addToPlaylistIconLambda;
   }

   public final e_2 getGoToAlbumTextLambda() {
      return goToAlbumTextLambda;
   }

   public final e_2 getGoToArtistTextLambda() {
      return goToArtistTextLambda;
   }

   public final e_2 getArtistIconLambda() {
      return artistIconLambda;
   }

   public final e_2 getAlbumIconLambda() {
      return albumIconLambda;
   }

   public final e_2 getRemoveFromSwellTextLambda() {
      return removeFromSwellTextLambda;
   }

   public final e_2 getRemoveIconLambda() {
      return removeIconLambda;
   }

   static {
      // The wrappers are built in the order listed, each right after its singleton is read, and
      // each integer passed to a_2 differs from the other twelve.
      MoreIcon moreIcon = MoreIcon.INSTANCE;
      moreIconLambda = (e_2)(new a_2(-2094593627, moreIcon, false));
      PlayNextText playNextText = PlayNextText.INSTANCE;
      playNextTextLambda = (e_2)(new a_2(-1503183011, playNextText, false));
      PlayNextIcon playNextIcon = PlayNextIcon.INSTANCE;
      playNextIconLambda = (e_2)(new a_2(829223136, playNextIcon, false));
      AddToQueueText addToQueueText = AddToQueueText.INSTANCE;
      addToQueueTextLambda = (e_2)(new a_2(-1964144236, addToQueueText, false));
      AddToQueueIcon addToQueueIcon = AddToQueueIcon.INSTANCE;
      addToQueueIconLambda = (e_2)(new a_2(1800201815, addToQueueIcon, false));
      AddToPlaylistText addToPlaylistText = AddToPlaylistText.INSTANCE;
      addToPlaylistTextLambda = (e_2)(new a_2(1626960085, addToPlaylistText, false));
      AddToPlaylistIcon addToPlaylistIcon = AddToPlaylistIcon.INSTANCE;
      addToPlaylistIconLambda = (e_2)(new a_2(1096338840, addToPlaylistIcon, false));
      GoToAlbumText goToAlbumText = GoToAlbumText.INSTANCE;
      goToAlbumTextLambda = (e_2)(new a_2(923097110, goToAlbumText, false));
      AlbumIcon albumIcon = AlbumIcon.INSTANCE;
      albumIconLambda = (e_2)(new a_2(392475865, albumIcon, false));
      GoToArtistText goToArtistText = GoToArtistText.INSTANCE;
      goToArtistTextLambda = (e_2)(new a_2(219234135, goToArtistText, false));
      ArtistIcon artistIcon = ArtistIcon.INSTANCE;
      artistIconLambda = (e_2)(new a_2(-311387110, artistIcon, false));
      RemoveFromSwellText removeFromSwellText = RemoveFromSwellText.INSTANCE;
      removeFromSwellTextLambda = (e_2)(new a_2(-484628840, removeFromSwellText, false));
      RemoveIcon removeIcon = RemoveIcon.INSTANCE;
      removeIconLambda = (e_2)(new a_2(-1015250085, removeIcon, false));
   }
}
