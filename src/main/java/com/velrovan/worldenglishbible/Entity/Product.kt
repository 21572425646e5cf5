package com.velrovan.worldenglishbible.Entity

/** A Bible product of the shop (assets/products.json); image names its drawable. */
data class Product(val name: String, val price: String, val description: String, val image: String)
