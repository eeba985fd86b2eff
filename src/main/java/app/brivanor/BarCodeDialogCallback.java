/*
 * Carries the BarCodeDialog so BarCodeTask.onPostExecute can reach its errorCallback when encoding
 * finishes.
 */
package app.brivanor;

public class BarCodeDialogCallback implements BarCodeTask.ResultCallback{
    public final BarCodeDialog barCodeDialog;

    public BarCodeDialogCallback(BarCodeDialog barCodeDialog){
        this.barCodeDialog = barCodeDialog;
    }
}
