package com.torlanix.retrofit.apiservice

/**
 * The service of the CMS host (AppConfig.cmsServer), built by ApiServiceInitializer and held by
 * TorlaNixApiClient.cmsService; the app calls no CMS endpoint through it.
 */
interface CmsService
