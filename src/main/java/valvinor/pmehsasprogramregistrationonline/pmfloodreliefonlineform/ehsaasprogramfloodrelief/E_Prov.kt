/*
 * Shows a menu of five tappable rows, along with a banner ad and full-screen app-open ads. Each
 * row opens one of five sub-screens after a five-second progress dialog. App-open ads follow one
 * path: loadAppOpenAd requests one, the shared callback stores it in appOpenAd and shows it at
 * once, and its content callback keeps isAdDisplayed and appOpenAd in step. onCreate, onResume and
 * onBackPressed all feed that path, so a load can start on creation, on any resume that finds no
 * ad stored, and after back.
 */
package valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity1
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity2
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity3
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity4
import valvinor.pmehsasprogramregistrationonline.pmfloodreliefonlineform.ehsaasprogramfloodrelief.SunActivs.Activity5

class E_Prov : Activity() {

    /**
     * Keeps the last loaded ad until it is dismissed; while it is null, onResume starts a new load
     * instead of showing one.
     */
    private var appOpenAd: AppOpenAd? = null

    /**
     * True only between the show and dismiss callbacks; onResume checks it first, so a resume
     * while the ad is up neither reshows it nor starts another load.
     */
    private var isAdDisplayed = false
    /**
     * One callback object serves every load, so each successful load overwrites appOpenAd and
     * shows the ad at once, without waiting for onResume.
     */
    private val appOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            // An ad shows once: while it is up, onResume leaves it alone; once dismissed it is
            // dropped, so the next resume loads a fresh one.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    isAdDisplayed = true
                }

                override fun onAdDismissedFullScreenContent() {
                    isAdDisplayed = false
                    appOpenAd = null
                }
            }
            ad.show(this@E_Prov)
        }

        // A failed load leaves appOpenAd untouched, so when it was null the next resume simply
        // tries again.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        }
    }

    /**
     * Requests a portrait app-open ad for the unit id in string resource o1; the result arrives
     * later through appOpenAdLoadCallback, not as a return value.
     */
    private fun loadAppOpenAd() {
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(this,
            getString(R.string.o1), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback)
    }
    /**
     * A loaded ad that has not been dismissed yet is shown on resume. With none kept, a load
     * starts and its callback shows the ad.
     */
    override fun onResume() {
        super.onResume()
        if (isAdDisplayed) {
            return
        }
        if (appOpenAd != null) {
            appOpenAd!!.show(this)
        } else {
            loadAppOpenAd()
        }
    }
    /**
     * The default back handling runs first, then another ad is requested through the shared
     * callback.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        loadAppOpenAd()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eprov)
        MobileAds.initialize(this) {}
        // onResume runs right after onCreate and still finds appOpenAd null, because this load is
        // asynchronous, so two loads can be in flight at start; each one that succeeds shows its
        // own ad.
        loadAppOpenAd()
        val adView: AdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        initViews()
    }
    /**
     * Wires linear1 to linear5 to Activity1 to Activity5 in order; the five listeners differ only
     * in their target class.
     */
    private fun initViews() {
        val cat1 = findViewById<LinearLayout>(R.id.linear1)
        val cat2 = findViewById<LinearLayout>(R.id.linear2)
        val cat3 = findViewById<LinearLayout>(R.id.linear3)
        val cat4 = findViewById<LinearLayout>(R.id.linear4)
        val cat5 = findViewById<LinearLayout>(R.id.linear5)
        // Each tap builds its own dialog and Handler, so two taps within the delay show two
        // dialogs and queue two launches.
        cat1.setOnClickListener {
            val progressDialog = ProgressDialog(this@E_Prov)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            // Posting to the main looper runs dismiss and startActivity on the UI thread 5000 ms
            // after the tap.
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@E_Prov, Activity1::class.java))
                },
                5000
            )
        }
        cat2.setOnClickListener {
            val progressDialog = ProgressDialog(this@E_Prov)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@E_Prov, Activity2::class.java))
                },
                5000
            )
        }
        cat3.setOnClickListener {
            val progressDialog = ProgressDialog(this@E_Prov)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@E_Prov, Activity3::class.java))
                },
                5000
            )
        }
        cat4.setOnClickListener {
            val progressDialog = ProgressDialog(this@E_Prov)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@E_Prov, Activity4::class.java))
                },
                5000
            )
        }
        cat5.setOnClickListener {
            val progressDialog = ProgressDialog(this@E_Prov)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@E_Prov, Activity5::class.java))
                },
                5000
            )
        }
    }
}
