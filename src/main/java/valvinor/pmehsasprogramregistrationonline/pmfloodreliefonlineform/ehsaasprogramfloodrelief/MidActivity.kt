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

/**
 * This screen has two tappable rows that each open another screen, and back asks for confirmation
 * before leaving.
 */
class MidActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mid)

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization.
        MobileAds.initialize(this){}
        var adoview = findViewById<AdView>(R.id.adView)
        var adres = AdRequest.Builder().build()
        adoview.loadAd(adres)

        ineitz()
    }
    private fun ineitz(){
        var linear1 = findViewById<LinearLayout>(R.id.linear1)
        var linear2 = findViewById<LinearLayout>(R.id.linear2)

        // Each tap shows its own progress dialog and opens the next screen 5000 ms later. Two taps
        // queue two dialogs and two launches.
        linear1.setOnClickListener {
            var dgl = ProgressDialog(this)
            dgl.setTitle("Please Wait ...")
            dgl.setMessage("Data Loading...")
            dgl.show()
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                dgl.dismiss()
                startActivity(Intent(this,MainActivity2::class.java))
            },5000)
        }
        linear2.setOnClickListener {
            var dgl = ProgressDialog(this)
            dgl.setTitle("Please Wait ...")
            dgl.setMessage("Data Loading...")
            dgl.show()
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                dgl.dismiss()
                startActivity(Intent(this,E_Prov::class.java))
            },5000)
        }
    }

    /**
     * Back never finishes this screen directly. It always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        show_Dialog()
    }
    private fun show_Dialog(){
        var dialog = Dialog(this)
        // The dialog is not cancelable, so it closes only through its exit or cancel text.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_bb)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

        var textv = dialog.findViewById<TextView>(R.id.tvexit)
        var other = dialog.findViewById<TextView>(R.id.tvcancel)

        // The dialog is dismissed before finish() so it does not outlive the activity's window.
        textv.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        other.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
