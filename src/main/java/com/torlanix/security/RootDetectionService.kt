/*
 * Reports, through a bound interface, whether this process's mount table has any line that
 * contains a root marker. The stub's isRooted method reads the table line by line on each call,
 * and onBind returns that same stub to every client.
 */
package com.torlanix.security

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import com.torlanix.IRootDetectionService
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

class RootDetectionService : Service() {

    private val rootMarkers = arrayOf(".magisk")

    private val rootChecker: IRootDetectionService.Stub = object : IRootDetectionService.Stub() {
        // Scans this process's mount table for known root markers.
        override fun isRooted(): Boolean {
            // This file lists the mounts visible to this process, one mount per line.
            val path = "/proc/${Process.myPid()}/mounts"
            var isRooted = false
            val file = File(path)
            try {
                val inputStream: InputStream = FileInputStream(file)
                val reader: Reader = InputStreamReader(inputStream)
                BufferedReader(reader).forEachLine {
                    rootMarkers.forEach{ marker ->
                        if (it.contains(marker)) {
                            isRooted = true
                            // return@forEach only skips to the next marker and does not stop the
                            // file read. Once isRooted is set to true, it stays true.
                            return@forEach
                        }
                    }
                }
                inputStream.close()
            } catch (e: IOException) {
                // If the read fails, the method returns whatever was found before the failure,
                // which is false if nothing matched.
                e.printStackTrace()
            }
            return isRooted
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return rootChecker
    }
}
