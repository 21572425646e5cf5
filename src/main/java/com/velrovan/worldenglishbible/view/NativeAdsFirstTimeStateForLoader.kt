/*
 * Declares three constants, FirstTime, Loading and Stop, carrying no data or behavior.
 */
package com.velrovan.worldenglishbible.view

enum class NativeAdsFirstTimeStateForLoader{
    FirstTime, Loading, Stop
}
