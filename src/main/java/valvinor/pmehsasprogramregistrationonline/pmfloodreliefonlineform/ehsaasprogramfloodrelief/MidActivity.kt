/*
 * Shows a menu screen with a banner ad and two tappable rows. Tapping a row shows a progress
 * dialog, and after a fixed wait it dismisses the dialog and opens MainActivity2 (first row) or
 * E_Prov (second row). Back opens a confirmation dialog instead of closing the screen, so the
 * activity ends only through that dialog's exit text.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class MidActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mid)

        // The SDK is initialized before the banner request, and the empty callback means nothing
        // waits for initialization to finish.
        MobileAds.initialize(this){}
        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        initViews()
    }
    private fun initViews(){
        val linear1 = findViewById<LinearLayout>(R.id.linear1)
        val linear2 = findViewById<LinearLayout>(R.id.linear2)

        linear1.setOnClickListener {
            val progressDialog = ProgressDialog(this)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            // Dismissing the dialog and changing screens happen together in one task 5000 ms
            // later, and MidActivity stays in the back stack under the new screen.
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                progressDialog.dismiss()
                startActivity(Intent(this,MainActivity2::class.java))
            },5000)
        }
        linear2.setOnClickListener {
            val progressDialog = ProgressDialog(this)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                progressDialog.dismiss()
                startActivity(Intent(this,E_Prov::class.java))
            },5000)
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }
    private fun showExitDialog(){
        val dialog = Dialog(this)
        // Because it is not cancelable, tapping outside or pressing back leaves it open, so only
        // the two text views close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_bb)
        // Makes the dialog span the full screen width while its height follows the layout.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

        val exitText = dialog.findViewById<TextView>(R.id.tvexit)
        val cancelText = dialog.findViewById<TextView>(R.id.tvcancel)

        exitText.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        cancelText.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
