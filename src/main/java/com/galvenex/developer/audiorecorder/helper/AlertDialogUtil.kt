/*
 * Builds and shows a two-button alert dialog and reports which button was pressed to an
 * AlertDialogListener, then dismisses the dialog.
 */
package com.galvenex.developer.audiorecorder.helper

import android.app.AlertDialog
import android.content.Context

object AlertDialogUtil
{

    fun showAlertDialog(context: Context, title: String, message: String, positiveButtonText: String, negativeButtonText: String,listener: AlertDialogListener)
      {
       // Each button handler calls the listener before it dismisses the dialog. A cancel by back
       // press or outside touch calls neither listener method.
       AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialog, _ ->
                listener.onPositiveButtonClick()
                dialog.dismiss()
            }
            .setNegativeButton(negativeButtonText) { dialog, _ ->
                listener.onNegativeButtonClick()
                dialog.dismiss()
            }
            .create()
        .show()

    }
    interface AlertDialogListener
   {
       fun onPositiveButtonClick()
       fun onNegativeButtonClick()
   }
}
