package com.torlanix.brivanor.v2.level;

/**
 * 升等類型
 * TierByTier: 逐級升等
 * DirectUpgrade: 直接升等
 * */
public enum UpgradeType {
    /**
     * Names are matched as strings, so renaming a constant changes which conditions are shown.
     */
    TierByTier,
    DirectUpgrade
}
