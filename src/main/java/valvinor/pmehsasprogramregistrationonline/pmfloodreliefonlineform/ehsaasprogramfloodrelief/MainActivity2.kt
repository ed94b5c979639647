/*
 * Shows a menu of three tappable rows, along with a banner ad and app-open ads. After a
 * five-second progress dialog, the rows open E_Guide, E_Register or E_Health. App-open ads follow
 * one path: loadAppOpenAd requests one, the shared callback stores it in appOpenAd and shows it at
 * once, and its content callback keeps isAdDisplayed and appOpenAd in step for onResume. Loads
 * start from onCreate, from any resume that finds no ad stored, and after back.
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

class MainActivity2 : Activity() {

    private var appOpenAd: AppOpenAd? = null

    /**
     * Set only between the show and dismiss callbacks; onResume returns early on it, so a resume
     * while the ad is up neither reshows it nor reloads.
     */
    private var isAdDisplayed = false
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
            ad.show(this@MainActivity2)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        }
    }

    /**
     * Uses the ad unit id from string resource o2; the ad comes back through
     * appOpenAdLoadCallback, which shows it.
     */
    private fun loadAppOpenAd() {
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            this,
            getString(R.string.o2), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback)
    }
    /**
     * Shows the kept ad, if not dismissed yet, on resume. With none kept, it starts a load whose
     * callback shows the ad.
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
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        MobileAds.initialize(this) {}

        // onResume follows and still finds appOpenAd null, because this load is asynchronous, so
        // two loads can be in flight, each showing its ad on success.
        loadAppOpenAd()
        val adView: AdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        initViews()
    }
    /**
     * cat3 takes its view from linear4; the three listeners differ only in their target screen.
     */
    private fun initViews() {
        val cat1 = findViewById<LinearLayout>(R.id.linear1)
        val cat2 = findViewById<LinearLayout>(R.id.linear2)
        val cat3 = findViewById<LinearLayout>(R.id.linear4)
        cat1.setOnClickListener {
            val progressDialog = ProgressDialog(this@MainActivity2)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            // Posting to the main looper runs dismiss and startActivity on the UI thread after
            // 5000 ms. Each tap makes its own dialog and Handler, so repeated taps queue repeated
            // launches.
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@MainActivity2, E_Guide::class.java))
                },
                5000
            )

        }
        cat2.setOnClickListener {
            val progressDialog = ProgressDialog(this@MainActivity2)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@MainActivity2, E_Register::class.java))
                },
                5000
            )

        }
        cat3.setOnClickListener {
            val progressDialog = ProgressDialog(this@MainActivity2)
            progressDialog.setTitle("Please Wait ...")
            progressDialog.setMessage("Data Loading...")
            progressDialog.show()
            Handler(Looper.getMainLooper()).postDelayed(
                { progressDialog.dismiss()
                    startActivity(Intent(this@MainActivity2, E_Health::class.java))
                },
                5000
            )

        }

    }
    /**
     * The default back handling runs first, then another ad load is requested through the shared
     * callback.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        loadAppOpenAd()
    }
}
