/*
 * Holds every user-adjustable option of the player in one immutable value, grouped by area:
 * appearance, typography, library display, mini player, now playing, widget, library scanning and
 * sorting, playback and general behaviour. Because every parameter has a default, calling the
 * constructor with no arguments yields a complete default configuration.
 */
package com.lorvilor.player.data

import com.lorvilor.player.ui.glass.GlassStrength
import com.lorvilor.player.ui.theme.ThemeConfig

/**
 * As a data class, it compares instances field by field and gets copy(), so a change is made by
 * copying with one named field replaced, such as copy(gridColumns = 3), leaving every other value
 * as it was. Values are stored exactly as passed, with no checks bounding numbers such as speed or
 * textScale.
 */
data class SwellSettings(
    // ── Appearance ──
    val theme: ThemeConfig = ThemeConfig(),
    val artColors: Boolean = false,
    val glass: Boolean = false,
    val glassStrength: GlassStrength = GlassStrength.Standard,
    val glassTint: Boolean = false,

    // ── Typography & shape ──
    val font: FontChoice = FontChoice.System,
    val textScale: Float = 1f,
    val titleWeight: TitleWeight = TitleWeight.Medium,
    val accentTitles: Boolean = false,
    val uppercaseHeaders: Boolean = false,
    val roundness: Float = 20f,

    // ── Library display ──
    val density: ListDensity = ListDensity.Comfortable,
    val listArt: Boolean = true,
    val listArtShape: ArtShape = ArtShape.Rounded,
    val dividers: Boolean = false,
    val albumGrid: Boolean = true,
    val gridColumns: Int = 2,
    val startTab: StartTab = StartTab.Songs,
    val showDurations: Boolean = true,

    // ── Mini player ──
    val miniStyle: MiniStyle = MiniStyle.Floating,
    val miniProgress: Boolean = true,
    val miniSkip: Boolean = true,

    // ── Now playing ──
    val npLayout: NowPlayingLayout = NowPlayingLayout.ArtFocused,
    val artShape: ArtShape = ArtShape.Rounded,
    val artSize: Float = 0.86f,
    val npBackground: NpBackground = NpBackground.Blur,
    val blurStrength: Float = 0.7f,
    val seekStyle: SeekStyle = SeekStyle.Line,
    val controlStyle: ControlStyle = ControlStyle.Circle,
    val swipeArt: Boolean = true,
    val remainingTime: Boolean = false,
    val keepScreenOn: Boolean = false,
    val npExtras: Boolean = true,

    // ── Widget ──
    val widgetOpacity: Float = 1f,

    // ── Library picking & sorting ──
    val songSort: SongSort = SongSort.Title,
    val sortDescending: Boolean = false,
    val autoScan: Boolean = false,
    val includeHidden: Boolean = false,
    val minSeconds: Int = 0,

    // ── Playback ──
    val skipSilence: Boolean = false,
    val speed: Float = 1f,
    val resume: Boolean = true,

    // ── General ──
    val haptics: Boolean = true,
)
