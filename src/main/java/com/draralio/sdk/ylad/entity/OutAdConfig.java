package com.draralio.sdk.ylad.entity;

/** A part of the ad config that the SDK passes on as it is. */
public class OutAdConfig {
}
