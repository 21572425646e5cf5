/*
 * Defines a two-value enum, Play or Pause, for background music state.
 */
package com.velrovan.worldenglishbible.view.backgroundMusic

enum class BackgroundMusicState{
    Play, Pause
}
