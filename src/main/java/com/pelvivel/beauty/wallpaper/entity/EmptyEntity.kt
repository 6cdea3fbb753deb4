/*
 * Placeholder body type for responses without data, such as doLike.
 */
package com.pelvivel.beauty.wallpaper.entity

class EmptyEntity() {

}
